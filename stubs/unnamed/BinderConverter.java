/* Stand-in for the ad SDK's binder converter: a is the one for IRewardedAdCreator. */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface BinderConverter {
    BinderConverter a = binder -> {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        return local instanceof IRewardedAdCreator ? local : null;
    };

    Object convert(IBinder binder);
}
