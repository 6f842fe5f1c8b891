/*
 * Stand-in for protobuf's ExtensionRegistryLite under the obfuscated name
 * ChaCha20Poly1305KeyManager uses; a() is the empty registry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class s86 extends ProtoRegistry {
    s86(ExtensionRegistryLite registry) {
        super(registry);
    }

    public static s86 a() {
        return new s86(ExtensionRegistryLite.getEmptyRegistry());
    }
}
