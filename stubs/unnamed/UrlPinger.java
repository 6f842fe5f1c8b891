/* Stand-in for the ad SDK's URL pinger, handed in by the SDK (no network here). */
package unnamed;

public interface UrlPinger {
    void ping(String url, Object listener);
}
