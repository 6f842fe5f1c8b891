/*
 * Stand-in for Google Mobile Ads' AdListener under its obfuscated name: C0 clicked, e closed,
 * g failed to load, h impression, l loaded, q opened.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public abstract class cg0 {

    public void C0() {
    }

    public void e() {
    }

    public void g(LoadAdError loadAdError) {
    }

    public void h() {
    }

    public void l() {
    }

    public void q() {
    }
}
