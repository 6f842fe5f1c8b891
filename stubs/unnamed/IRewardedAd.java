/* Stand-in for Google Mobile Ads' IRewardedAd binder interface. */
package unnamed;

import android.os.IInterface;

public interface IRewardedAd extends IInterface {
}
