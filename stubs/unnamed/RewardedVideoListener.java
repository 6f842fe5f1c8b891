/* Stand-in for the ad SDK's rewarded video listener. */
package unnamed;

public interface RewardedVideoListener {
    void onAdLoaded(RewardItemParcel rewardItem);

    void onAdOpened();

    void onAdClosed();
}
