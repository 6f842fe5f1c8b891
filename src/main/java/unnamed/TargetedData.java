package unnamed;

/**
 * Targeted data
 */

public interface TargetedData extends ListItem {
    /**
     * Returns the target.
     */
    String getTarget();

    /**
     * Returns the data.
     */
    String getData();

}
