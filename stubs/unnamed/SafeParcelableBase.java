/* Stand-in for Play services' AbstractSafeParcelable as the code names it; hands on to play-services-basement. */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
