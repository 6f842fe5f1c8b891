/* Stand-in for Google Mobile Ads' IRewardedAd proxy around another process's binder. */
package unnamed;

import android.os.IBinder;

public final class RewardedAdProxy implements IRewardedAd {
    private final IBinder remote;

    public RewardedAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
