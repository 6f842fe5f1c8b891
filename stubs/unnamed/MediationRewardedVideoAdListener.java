/* Stand-in for Google Mobile Ads' IMediationRewardedVideoAdListener binder interface. */
package unnamed;

import android.os.IInterface;

public interface MediationRewardedVideoAdListener extends IInterface {
    void onInitializationSucceeded(ObjectWrapper wrapper);

    void onInitializationFailed(ObjectWrapper wrapper, int code);

    void onAdLoaded(ObjectWrapper wrapper);

    void onAdOpened(ObjectWrapper wrapper);

    void onVideoStarted(ObjectWrapper wrapper);

    void onAdClosed(ObjectWrapper wrapper);

    void onRewarded(ObjectWrapper wrapper, RewardItemParcel rewardItem);

    void onAdLeftApplication(ObjectWrapper wrapper);

    void onAdFailedToLoad(ObjectWrapper wrapper, int code);

    void onVideoCompleted(ObjectWrapper wrapper);

    void onAdMetadataChanged(ObjectWrapper wrapper);
}
