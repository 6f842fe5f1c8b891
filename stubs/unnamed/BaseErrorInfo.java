/* Stand-in for the ad SDK's error info base. */
package unnamed;

public abstract class BaseErrorInfo {
    public abstract int getCode();

    public abstract String getMessage();
}
