/* Stand-in for Google Mobile Ads' binder proxy of IMediationRewardedVideoAdListener: each call is one transaction. */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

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

    private Parcel start(ObjectWrapper wrapper) {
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
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public void onInitializationSucceeded(ObjectWrapper wrapper) {
        send(1, start(wrapper));
    }

    @Override
    public void onInitializationFailed(ObjectWrapper wrapper, int code) {
        Parcel data = start(wrapper);
        data.writeInt(code);
        send(2, data);
    }

    @Override
    public void onAdLoaded(ObjectWrapper wrapper) {
        send(3, start(wrapper));
    }

    @Override
    public void onAdOpened(ObjectWrapper wrapper) {
        send(4, start(wrapper));
    }

    @Override
    public void onVideoStarted(ObjectWrapper wrapper) {
        send(5, start(wrapper));
    }

    @Override
    public void onAdClosed(ObjectWrapper wrapper) {
        send(6, start(wrapper));
    }

    @Override
    public void onRewarded(ObjectWrapper wrapper, RewardItemParcel rewardItem) {
        Parcel data = start(wrapper);
        ParcelHelper.writeParcelable(data, rewardItem);
        send(7, data);
    }

    @Override
    public void onAdLeftApplication(ObjectWrapper wrapper) {
        send(8, start(wrapper));
    }

    @Override
    public void onAdFailedToLoad(ObjectWrapper wrapper, int code) {
        Parcel data = start(wrapper);
        data.writeInt(code);
        send(9, data);
    }

    @Override
    public void onVideoCompleted(ObjectWrapper wrapper) {
        send(10, start(wrapper));
    }

    @Override
    public void onAdMetadataChanged(ObjectWrapper wrapper) {
        send(11, start(wrapper));
    }
}
