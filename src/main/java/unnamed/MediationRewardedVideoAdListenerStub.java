/*
 * Receiving-side Binder stub for a rewarded-video mediation listener: dispatchTransaction decodes
 * each incoming transaction code into a call on listener methods that subclasses implement.
 * asInterface turns an IBinder into a listener. It returns the local object when
 * queryLocalInterface finds one that implements the interface, and otherwise wraps the binder in
 * MediationRewardedVideoAdListenerProxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class MediationRewardedVideoAdListenerStub extends BinderStub implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerStub() {
        // This is the same descriptor string that asInterface passes to queryLocalInterface.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static MediationRewardedVideoAdListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof MediationRewardedVideoAdListener) {
            return (MediationRewardedVideoAdListener) queryLocalInterface;
        }
        return new MediationRewardedVideoAdListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IObjectWrapper wrapper;
        // Codes 1 to 11 start by wrapping a strong binder as an IObjectWrapper and check
        // enforceNoDataAvail before dispatching. Arguments must be read in exactly the order they
        // were written, or the parcel is misparsed.
        switch (code) {
            case 1:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onInitializationSucceeded(wrapper);
                break;
            case 2:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Codes 2 and 9 also carry an int after the wrapper, which is passed as the
                // listener method's second argument.
                int readInt = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onInitializationFailed(wrapper, readInt);
                break;
            case 3:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdLoaded(wrapper);
                break;
            case 4:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdOpened(wrapper);
                break;
            case 5:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onVideoStarted(wrapper);
                break;
            case 6:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdClosed(wrapper);
                break;
            case 7:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Code 7 reads a RewardItemParcel through its CREATOR after the wrapper.
                RewardItemParcel rewardItem = (RewardItemParcel) ParcelHelper.createParcelable(data, RewardItemParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onRewarded(wrapper, rewardItem);
                break;
            case 8:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdLeftApplication(wrapper);
                break;
            case 9:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int readInt2 = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToLoad(wrapper, readInt2);
                break;
            case 10:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onVideoCompleted(wrapper);
                break;
            case 11:
                wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdMetadataChanged(wrapper);
                break;
            case 12:
                // Code 12 reads a Bundle and discards it without calling any listener method, yet
                // it still replies with success.
                ParcelHelper.createParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            default:
                // Unrecognised codes return false without writing anything to reply.
                return false;
        }
        // Every handled code ends by writing no-exception to the reply and returning true.
        reply.writeNoException();
        return true;
    }
}
