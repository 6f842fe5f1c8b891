/* Stand-in for the ad SDK's rewarded ad-loaded event, run on each rewarded video listener. */
package unnamed;

public final class RewardedEvent implements ListenerAction {
    public final RewardItemParcel rewardItem;

    public RewardedEvent(RewardItemParcel rewardItem) {
        this.rewardItem = rewardItem;
    }

    @Override
    public void apply(Object listener) {
        ((RewardedVideoListener) listener).onAdLoaded(rewardItem);
    }
}
