/* Stand-in for Google Mobile Ads' IRewardedAd binder interface (renamed wt2). */
package unnamed;

import android.os.IInterface;

public interface wt2 extends IInterface {
}
