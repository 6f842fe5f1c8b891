/* Stand-in for the measurement SDK's API base, whose methods AppMeasurementDelegate implements. */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public abstract class MeasurementBase {
    /** The argument is not kept. */
    protected MeasurementBase(Object unused) {
    }

    public abstract void beginUnit(String adUnitId);

    public abstract void endUnit(String adUnitId);

    public abstract long generateId();

    public abstract List getRecords(String name, String clearName);

    public abstract Map getProperties(String origin, String name, boolean internal);

    public abstract void setRecord(Bundle record);

    public abstract String getCurrentName();

    public abstract void logEvent(String origin, String name, Bundle params);

    public abstract void clearRecord(String name, String clearName, Bundle params);

    public abstract String getCurrentClassName();

    public abstract String getAppIdentifier();

    public abstract String getInstanceIdentifier();

    public abstract int getLimit(String origin);
}
