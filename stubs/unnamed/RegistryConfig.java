/*
 * Stand-in for Tink's RegistryConfig proto under the name AeadRegistration uses; hands on to it.
 */
package unnamed;

public final class RegistryConfig {
    private static final RegistryConfig DEFAULT =
            new RegistryConfig(com.google.crypto.tink.proto.RegistryConfig.getDefaultInstance());

    public final com.google.crypto.tink.proto.RegistryConfig proto;

    RegistryConfig(com.google.crypto.tink.proto.RegistryConfig proto) {
        this.proto = proto;
    }

    public static RegistryConfig getDefaultInstance() {
        return DEFAULT;
    }
}
