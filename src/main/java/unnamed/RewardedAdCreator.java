package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedAdCreator
{

    /**
     * Returns null when no binder comes back or the remote call fails, so callers must check the
     * result.
     */
    public static final wt2 createRewardedAd(Context context, String adUnitId, en2 factory)
    {
        IObjectWrapper contextWrapper = ObjectWrapper.wrap(context);
        try
        {
            // lets the catch below name RemoteException
            if (false)
            {
                throw (RemoteException) null;
            }
            wt2 rewardedAd = null;
            IBinder binder = ((au2) hy2.b(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", hu2.a)).s4(contextWrapper, adUnitId, factory, 223104000);
            if (binder != null)
            {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                // In the same process queryLocalInterface returns the local object; otherwise the
                // binder is wrapped in ut2.
                rewardedAd = queryLocalInterface instanceof wt2 ? (wt2) queryLocalInterface : new ut2(binder);
            }
            return rewardedAd;
        }
        catch (gy2 | RemoteException e)
        {
            // The failure is logged and swallowed; the caller only sees null.
            AdLog.error("#007 Could not call remote method.", e);
            return null;
        }
    }
}
