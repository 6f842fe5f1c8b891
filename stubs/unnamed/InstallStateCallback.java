/*
 * Stand-in for Play in-app update's install state listener (see UpdateManager).
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateCallback {
    void onStateUpdate(InstallState state);
}
