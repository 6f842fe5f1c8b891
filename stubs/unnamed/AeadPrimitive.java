/*
 * Stand-in for Tink's Aead primitive under the fragments' name; the key and IV size that
 * AeadKeyFactory hands in go to Tink's AES-EAX.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.AesEaxJce;
import java.security.GeneralSecurityException;

public final class AeadPrimitive implements Aead {
    private final AesEaxJce eax;

    public AeadPrimitive(byte[] key, int ivSizeInBytes) throws GeneralSecurityException {
        eax = new AesEaxJce(key, ivSizeInBytes);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return eax.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return eax.decrypt(ciphertext, associatedData);
    }
}
