package unnamed;

/**
 * Describes one error: its severity, where it occurred and its message.
 */
public interface DomErrorInfo {

    public short getSeverity();

    public DomLocator getLocation();

    public String getMessage();
}
