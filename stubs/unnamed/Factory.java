/*
 * Stand-in for Tink's KmsClient bound to one key URI, under the name SymmetricKeyManager uses:
 * create() asks the client for that key's Aead.
 */
package unnamed;

import com.google.crypto.tink.KmsClient;
import java.security.GeneralSecurityException;

public final class Factory {
    private final KmsClient client;
    private final String keyUri;

    Factory(KmsClient client, String keyUri) {
        this.client = client;
        this.keyUri = keyUri;
    }

    public Object create() throws GeneralSecurityException {
        return client.getAead(keyUri);
    }
}
