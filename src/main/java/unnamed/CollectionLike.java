package unnamed;

/**
 * Read-only access to two int values plus a lookup by Format.
 */
public interface CollectionLike {
    int getFirstValue();

    int getSecondValue();

    int valueFor(Format format);
}
