/*
 * Copies a stored Bundle into a target Bundle when applied.
 */
package unnamed;

import android.os.Bundle;

public final class BundleMerger implements ValueConsumer {

    public final Bundle bundle;

    public BundleMerger(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void applyTo(Object typed) {
        Bundle bundle = (Bundle) typed;
        Bundle extras = this.bundle;
        if (extras != null) {
            bundle.putAll(extras);
        }
    }
}
