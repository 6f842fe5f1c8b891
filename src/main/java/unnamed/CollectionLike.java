package unnamed;

/**
 * Read-only access to two int values plus a lookup by Selector.
 */
public interface CollectionLike {
    int getFirstValue();

    int getSecondValue();

    int valueFor(Selector sel);
}
