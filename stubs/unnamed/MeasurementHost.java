/* Stand-in for the measurement SDK's host, handed in by that SDK: its recorder, exposure tracker, clock and utils. */
package unnamed;

public interface MeasurementHost {
    EventRecorder getEventRecorder();

    ExposureTracker getExposureTracker();

    ClockSource getClock();

    MeasurementUtils getUtils();
}
