/* Stand-in for the ad SDK's signal source that pairs its settings with the executor it runs on. */
package unnamed;

import java.util.concurrent.Executor;

public final class SchemaBundle {
    public final Object settings;
    public final Executor executor;

    public SchemaBundle(Object settings, Executor executor) {
        this.settings = settings;
        this.executor = executor;
    }
}
