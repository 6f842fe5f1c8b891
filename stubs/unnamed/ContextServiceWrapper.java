/* Stand-in for the ad SDK's context service wrapper: a ContextService and the executor it runs on. */
package unnamed;

import java.util.concurrent.Executor;

public final class ContextServiceWrapper {
    public final ContextService service;
    public final Executor executor;

    public ContextServiceWrapper(ContextService service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }
}
