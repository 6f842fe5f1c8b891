/*
 * Deprecated read-only contract exposing priority, enabled and active flags, last update time,
 * names and version.
 */
package unnamed;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface TrackingState {
    int getPriority();

    @Deprecated
    boolean isEnabled();

    @Deprecated
    Date getLastUpdated();

    boolean isActive();

    Set<String> getNames();

    @Deprecated
    int getVersion();
}
