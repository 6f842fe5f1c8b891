/* Stand-in for the ad SDK's listener set: dispatch runs an action on each listener. */
package unnamed;

import java.util.Set;

public class ListenerSet {
    protected final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    public void dispatch(ListenerAction action) {
        for (Object listener : listeners) {
            action.apply(listener);
        }
    }
}
