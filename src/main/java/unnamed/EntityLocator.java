package unnamed;

/**
 * A ListItem that also exposes a public identifier and a system identifier.
 */
public interface EntityLocator extends ListItem
{
    String getPublicId();

    String getSystemId();
}
