package unnamed;

/**
 * Indexed read access: a length and an item per index.
 */
public interface IndexedList {

    int getLength();
    ListItem item(int index);
}
