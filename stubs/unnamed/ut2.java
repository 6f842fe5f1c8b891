/* Stand-in for Google Mobile Ads' IRewardedAd proxy (renamed ut2) around another process's binder. */
package unnamed;

import android.os.IBinder;

public final class ut2 implements wt2 {
    private final IBinder remote;

    public ut2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
