/* Stand-in for the measurement SDK's host, handed in by that SDK: its recorder, exposure tracker, clock and utils. */
package unnamed;

import com.google.android.gms.common.util.Clock;

public interface MeasurementHost {
    EventRecorder getEventRecorder();

    ExposureTracker getExposureTracker();

    Clock getClock();

    MeasurementUtils getUtils();
}
