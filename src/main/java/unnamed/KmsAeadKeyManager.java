/*
 * Manages the KMS AEAD key type. It binds KeyProto keys to Aead through SymmetricKeyManager,
 * parses serialized keys with an empty extension registry, and creates keys from KeyFormatProto
 * through KeyTypeAdapter.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Validators;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyTypeManagerBase {
    public KmsAeadKeyManager() {
        super(KeyProto.class, new SymmetricKeyManager(Aead.class));
    }

    @Override
    public final int getKeyMaterialType() {
        return 6;
    }

    @Override
    public final void validateKey(KeyMessage key) throws GeneralSecurityException {
        KeyProto kmsAeadKey = (KeyProto) key;
        // The key's version is checked against 0 by Validators.validateVersion, and a rejection
        // surfaces as GeneralSecurityException.
        Validators.validateVersion(kmsAeadKey.getVersion(), 0);
    }

    @Override
    public final KeyFactoryBase keyFactory() {
        return new KeyTypeAdapter(this, KeyFormatProto.class);
    }

    @Override
    public final KeyMessage parseKey(ByteString data) {
        return KeyProto.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }
}
