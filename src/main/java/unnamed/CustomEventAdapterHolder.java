/*
 * Holds a CustomEventAdapter and a MediationListener in final fields so that both travel together
 * as one CustomEventCallback.
 */
package unnamed;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class CustomEventAdapterHolder implements CustomEventCallback {
    public final CustomEventAdapter customEventAdapter;
    public final MediationListener listener;

    public CustomEventAdapterHolder(CustomEventAdapter customEventAdapter, MediationListener listener) {
        this.customEventAdapter = customEventAdapter;
        this.listener = listener;
    }
}
