/*
 * Forwards rewarded-video callbacks to the wrapped listener set through ListenerSet.dispatch.
 * onAdLoaded passes a RewardedEvent, while the other callbacks pass a lambda that invokes the same
 * callback on each listener.
 */
package unnamed;

import java.util.Set;

public final class RewardedVideoListenerSet extends ListenerSet implements RewardedVideoListener {

    public RewardedVideoListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onAdLoaded(RewardItemParcel rewardItem) {
        dispatch(new RewardedEvent(rewardItem));
    }

    @Override
    public final void onAdOpened() {
        dispatch(listener -> ((RewardedVideoListener) listener).onAdOpened());
    }

    @Override
    public final synchronized void onAdClosed() {
        dispatch(listener -> ((RewardedVideoListener) listener).onAdClosed());
    }
}
