/* Stand-in for the measurement SDK's ad-unit exposure tracker. */
package unnamed;

public interface ExposureTracker {
    void begin(String adUnitId, long elapsedRealtime);

    void end(String adUnitId, long elapsedRealtime);
}
