/*
 * Stand-in for Tink's AES-GCM key manager that AeadRegistration registers; it carries its key type.
 */
package unnamed;

public final class AeadKeyManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }
}
