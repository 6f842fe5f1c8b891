/* Stand-in for the measurement SDK's analytics API base, whose methods AnalyticsBridge implements. */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Abstract contract of measurement calls, from exposure tracking to property limits, with no
 * behaviour of its own.
 */
public abstract class AnalyticsApiBase {
    /** The argument is not kept. */
    protected AnalyticsApiBase(Object unused) {
    }

    public abstract void beginExposure(String adUnitId);

    public abstract void endExposure(String adUnitId);

    public abstract long nextEventId();

    public abstract List getConditionalProperties(String name, String clearName);

    public abstract Map getProperties(String origin, String name, boolean internal);

    public abstract void setConditionalProperty(Bundle property);

    public abstract String getInstanceId();

    public abstract void clearConditionalProperty(String name, String clearName, Bundle params);

    public abstract void logEvent(String origin, String name, Bundle params);

    public abstract String getScreenName();

    public abstract String getScreenClass();

    public abstract String getCachedInstanceId();

    public abstract int getMaxProperties(String origin);
}
