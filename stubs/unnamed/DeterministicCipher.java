/*
 * Stand-in for Tink's DeterministicAead primitive under the fragments' name; hands on to Tink's
 * AES-SIV.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.subtle.AesSiv;
import java.security.GeneralSecurityException;

public final class DeterministicCipher implements DeterministicAead {
    private final AesSiv siv;

    public DeterministicCipher(byte[] key) throws GeneralSecurityException {
        siv = new AesSiv(key);
    }

    @Override
    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return siv.encryptDeterministically(plaintext, associatedData);
    }

    @Override
    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return siv.decryptDeterministically(ciphertext, associatedData);
    }
}
