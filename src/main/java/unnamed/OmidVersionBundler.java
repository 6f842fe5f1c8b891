/*
 * Writes the stored OMID version into a Bundle under the key omid_v; writeTo casts its argument,
 * so a non-Bundle argument throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class OmidVersionBundler implements SignalWriter {
    public final String omidVersion;

    public OmidVersionBundler(String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public final void writeTo(Object bundle) {
        BundleHelper.putString((Bundle) bundle, "omid_v", this.omidVersion);
    }
}
