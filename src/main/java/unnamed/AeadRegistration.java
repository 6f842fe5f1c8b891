/*
 * Registers AEAD key managers and their wrapper with KeyRegistry once, when the class is first
 * initialised. The three RegistryConfig fields are all set to the empty default instance. A
 * GeneralSecurityException from any registration becomes an ExceptionInInitializerError, so the
 * class then fails to load and cannot be used.
 */
package unnamed;

import com.google.crypto.tink.config.TinkFips;
import com.google.crypto.tink.proto.RegistryConfig;
import java.security.GeneralSecurityException;

public final class AeadRegistration {
  @Deprecated
  public static final RegistryConfig keysetA;
  @Deprecated
  public static final RegistryConfig keysetB;
  @Deprecated
  public static final RegistryConfig keysetC;

  static {
    // These two instances are created and discarded before any registration happens.
    new PublicKeyManager();
    new PrivateKeyManager();
    keysetA = RegistryConfig.getDefaultInstance();
    keysetB = RegistryConfig.getDefaultInstance();
    keysetC = RegistryConfig.getDefaultInstance();
    try {
      KeyRegistry.registerKeyManager(new AeadKeyManager());
      KeyRegistry.registerKeyManager(new AlternateAeadKeyManager());
      WrapperRegistration.register();
      // Key manager pairs are registered only when Tink is not restricted to FIPS algorithms.
      if (!TinkFips.useOnlyFips()) {
        // The true argument is passed to both pair registrations alike.
        KeyRegistry.registerKeyManagerPair(new PrivateKeyManager(), new PublicKeyManager(), true);
        KeyRegistry.registerKeyManagerPair(new AlternatePrivateKeyManager(), new AlternatePublicKeyManager(), true);
      }
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
