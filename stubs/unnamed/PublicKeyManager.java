/*
 * Stand-in for Tink's ECIES-AEAD-HKDF public key manager that AeadRegistration registers; it carries its key type.
 */
package unnamed;

public final class PublicKeyManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }
}
