/*
 * Stand-in for Tink's ChaCha20Poly1305Key proto under its obfuscated name; hands on to it. H()
 * starts a builder (q16).
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;

public final class r16 implements KeyMessage {
    public final ChaCha20Poly1305Key proto;

    r16(ChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static q16 H() {
        return new q16(ChaCha20Poly1305Key.newBuilder());
    }
}
