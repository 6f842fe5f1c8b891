/*
 * Stand-in for Tink's ECIES-AEAD-HKDF private key manager that AeadRegistration registers; it carries its key type.
 */
package unnamed;

public final class PrivateKeyManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }
}
