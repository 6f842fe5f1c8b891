/* Stand-in for the measurement SDK's event recorder. */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface EventRecorder {
    List getConditionalProperties(String name, String clearName);

    Map getProperties(String origin, String name, boolean internal);

    void setConditionalProperty(Bundle property);

    String getInstanceId();

    void clearConditionalProperty(String name, String clearName, Bundle params);

    void logEvent(String origin, String name, Bundle params);

    String getScreenName();

    String getScreenClass();

    void checkOrigin(String origin);
}
