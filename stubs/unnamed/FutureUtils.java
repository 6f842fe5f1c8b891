/* Stand-in for Guava's Futures as the ad SDK names it; hands on to com.google.guava. */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ChainedFuture submitAsync(AsyncCallable callable, Executor executor) {
        return ChainedFuture.from(Futures.submitAsync(callable, executor));
    }

    public static ChainedFuture transform(ListenableFuture future, Function function, Executor executor) {
        return ChainedFuture.from(Futures.transform(future, function, executor));
    }

    public static ChainedFuture catching(ListenableFuture future, Class exceptionType, Function fallback, Executor executor) {
        return ChainedFuture.from(Futures.catching(future, exceptionType, fallback, executor));
    }

    public static ChainedFuture withTimeout(ListenableFuture future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return ChainedFuture.from(Futures.withTimeout(future, time, unit, scheduler));
    }
}
