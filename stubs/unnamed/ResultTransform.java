/* Stand-in for Guava's Function as the ad SDK names it. */
package unnamed;

import com.google.common.base.Function;

public interface ResultTransform extends Function<Object, Object> {
}
