/* Stand-in for the ad SDK's service wrapper (renamed xs3): a bu3 and the executor it runs on. */
package unnamed;

import java.util.concurrent.Executor;

public final class xs3 {
    public final bu3 service;
    public final Executor executor;

    public xs3(bu3 service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }
}
