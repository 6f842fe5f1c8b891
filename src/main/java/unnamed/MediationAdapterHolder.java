/*
 * Immutable pairing of a Google Mobile Ads custom event adapter with its MediationListener, handed
 * around as a MediationEventHandler.
 */
package unnamed;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class MediationAdapterHolder implements MediationEventHandler {
    public final CustomEventAdapter adapter;
    public final MediationListener listener;

    public MediationAdapterHolder(CustomEventAdapter adapter, MediationListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
