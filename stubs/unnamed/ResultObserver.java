/* Stand-in for Guava's FutureCallback as the ad SDK names it. */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public interface ResultObserver<V> extends FutureCallback<V> {
}
