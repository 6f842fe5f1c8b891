/*
 * Stand-in for Tink's HPKE private key manager that AeadRegistration registers; it carries its key type.
 */
package unnamed;

public final class AlternatePrivateKeyManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
    }
}
