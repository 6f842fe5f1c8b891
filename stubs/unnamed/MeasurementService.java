/* Stand-in for the measurement SDK's service (the measurement host), handed in by that SDK. */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void beginUnit(String adUnitId);

    void endUnit(String adUnitId);

    long generateId();

    List getRecords(String name, String clearName);

    Map getProperties(String origin, String name, boolean internal);

    void setRecord(Bundle record);

    String getCurrentName();

    void logEvent(String origin, String name, Bundle params);

    void clearRecord(String name, String clearName, Bundle params);

    String getCurrentClassName();

    String getAppIdentifier();

    String getInstanceIdentifier();

    int getLimit(String origin);
}
