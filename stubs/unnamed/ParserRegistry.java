/*
 * Stand-in for protobuf's ExtensionRegistryLite under the second name the Tink fragments use
 * (KmsAeadKeyManager).
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParserRegistry extends ProtoRegistry {
    ParserRegistry(ExtensionRegistryLite registry) {
        super(registry);
    }

    public static ParserRegistry getEmpty() {
        return new ParserRegistry(ExtensionRegistryLite.getEmptyRegistry());
    }
}
