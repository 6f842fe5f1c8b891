/*
 * Gets a rewarded-ad object by loading a remote creator and asking it for a binder, then wraps
 * that binder in the IRewardedAd interface. Returns null when the remote call fails or no binder
 * is returned.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedAdCreator
{

    public static final IRewardedAd createRewardedAd(Context context, String adUnitId, AdapterCreator factory)
    {
        IObjectWrapper contextWrapper = ObjectWrapper.wrap(context);
        try
        {
            // lets the catch below name RemoteException
            if (false)
            {
                throw (RemoteException) null;
            }
            IRewardedAd rewardedAd = null;
            // The context is passed wrapped as an IObjectWrapper. s4 returns a raw IBinder, which
            // may be null.
            IBinder binder = ((IRewardedAdCreator) RemoteCreatorLoader.b(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", BinderConverter.a)).s4(contextWrapper, adUnitId, factory, 223104000);
            if (binder != null)
            {
                // This descriptor string must match the one the remote side registers, or the
                // local lookup finds nothing and the proxy path is used.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                // In the same process queryLocalInterface returns the local object; otherwise the
                // binder is wrapped in RewardedAdProxy.
                rewardedAd = queryLocalInterface instanceof IRewardedAd ? (IRewardedAd) queryLocalInterface : new RewardedAdProxy(binder);
            }
            return rewardedAd;
        }
        catch (RemoteCreatorException | RemoteException e)
        {
            AdLog.error("#007 Could not call remote method.", e);
            // Callers must handle null both here and when the creator returns no binder.
            return null;
        }
    }
}
