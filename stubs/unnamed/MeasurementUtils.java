/* Stand-in for the measurement SDK's utils. */
package unnamed;

public interface MeasurementUtils {
    long nextEventId();
}
