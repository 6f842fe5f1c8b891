/* Stand-in for Google Mobile Ads' IMediationRewardedVideoAdListener binder interface. */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MediationRewardedVideoAdListener extends IInterface {
    void onInitializationSucceeded(IObjectWrapper wrapper);

    void onInitializationFailed(IObjectWrapper wrapper, int code);

    void onAdLoaded(IObjectWrapper wrapper);

    void onAdOpened(IObjectWrapper wrapper);

    void onVideoStarted(IObjectWrapper wrapper);

    void onAdClosed(IObjectWrapper wrapper);

    void onRewarded(IObjectWrapper wrapper, RewardItemParcel rewardItem);

    void onAdLeftApplication(IObjectWrapper wrapper);

    void onAdFailedToLoad(IObjectWrapper wrapper, int code);

    void onVideoCompleted(IObjectWrapper wrapper);

    void onAdMetadataChanged(IObjectWrapper wrapper);
}
