/*
 * Stand-in for Tink's AES-EAX key manager that AeadRegistration registers; it carries its key type.
 */
package unnamed;

public final class AlternateAeadKeyManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }
}
