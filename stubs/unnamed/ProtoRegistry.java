/*
 * Stand-in for protobuf's ExtensionRegistryLite under the name the Tink fragments use; hands on to
 * it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public class ProtoRegistry {
    public final ExtensionRegistryLite registry;

    ProtoRegistry(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static ProtoRegistry emptyRegistry() {
        return new ProtoRegistry(ExtensionRegistryLite.getEmptyRegistry());
    }
}
