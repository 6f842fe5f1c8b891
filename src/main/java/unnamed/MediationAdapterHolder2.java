/*
 * Holds two CustomEventAdapter references and a MediationCallbacks object, all final and fixed at
 * construction.
 */
package unnamed;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class MediationAdapterHolder2 implements CustomEventCallback {
  public final CustomEventAdapter primaryAdapter;
  public final CustomEventAdapter secondaryAdapter;
  public final MediationCallbacks config;

  public MediationAdapterHolder2(
      CustomEventAdapter defaultAdapter, CustomEventAdapter specialAdapter, MediationCallbacks config) {
    // The constructor's default adapter becomes primaryAdapter and its special adapter becomes
    // secondaryAdapter.
    this.primaryAdapter = defaultAdapter;
    this.secondaryAdapter = specialAdapter;
    this.config = config;
  }
}
