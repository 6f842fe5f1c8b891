/*
 * Stand-in for Tink's HPKE public key manager that AeadRegistration registers; it carries its key type.
 */
package unnamed;

public final class AlternatePublicKeyManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.HpkePublicKey";
    }
}
