/* Stand-in for Google Mobile Ads' binder proxy of IMediationRewardedVideoAdListener: each call is one transaction. */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MediationRewardedVideoAdListenerProxy implements MediationRewardedVideoAdListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener";
    private final IBinder remote;

    public MediationRewardedVideoAdListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel start(IObjectWrapper wrapper) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        return data;
    }

    private void send(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // A RemoteException comes back wrapped in an unchecked exception, whereas the real
            // binder interface's methods declare and throw RemoteException itself.
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public void onInitializationSucceeded(IObjectWrapper wrapper) {
        send(1, start(wrapper));
    }

    @Override
    public void onInitializationFailed(IObjectWrapper wrapper, int code) {
        Parcel data = start(wrapper);
        data.writeInt(code);
        send(2, data);
    }

    @Override
    public void onAdLoaded(IObjectWrapper wrapper) {
        send(3, start(wrapper));
    }

    @Override
    public void onAdOpened(IObjectWrapper wrapper) {
        send(4, start(wrapper));
    }

    @Override
    public void onVideoStarted(IObjectWrapper wrapper) {
        send(5, start(wrapper));
    }

    @Override
    public void onAdClosed(IObjectWrapper wrapper) {
        send(6, start(wrapper));
    }

    @Override
    public void onRewarded(IObjectWrapper wrapper, RewardItemParcel rewardItem) {
        Parcel data = start(wrapper);
        ParcelHelper.writeParcelable(data, rewardItem);
        send(7, data);
    }

    @Override
    public void onAdLeftApplication(IObjectWrapper wrapper) {
        send(8, start(wrapper));
    }

    @Override
    public void onAdFailedToLoad(IObjectWrapper wrapper, int code) {
        Parcel data = start(wrapper);
        data.writeInt(code);
        send(9, data);
    }

    @Override
    public void onVideoCompleted(IObjectWrapper wrapper) {
        send(10, start(wrapper));
    }

    @Override
    public void onAdMetadataChanged(IObjectWrapper wrapper) {
        send(11, start(wrapper));
    }
}
