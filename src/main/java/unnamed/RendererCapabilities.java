package unnamed;

/**
 * A renderer's capabilities: two int values plus a lookup by Format.
 */
public interface RendererCapabilities {
    int getFirstValue();

    int getSecondValue();

    int valueFor(Format format);
}
