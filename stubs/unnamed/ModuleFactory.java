/* Stand-in for the ad SDK's Dagger modules: each provide method builds what its factory hands out. */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class ModuleFactory {
    public ModuleInstance create() {
        return new ModuleInstance();
    }

    /** The listener set holds the one configured listener. */
    public Set provideListeners(ListenerConfig config) {
        return Collections.singleton(config);
    }
}
