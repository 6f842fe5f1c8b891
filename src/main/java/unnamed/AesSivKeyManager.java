/*
 * Manages AES-SIV keys for deterministic authenticated encryption. It gives the key type URL,
 * parses SivKeyProto keys from bytes with an empty extension registry, and supplies a
 * SivKeyFactory for SivKeyFormatProto formats. It rejects keys whose version or size is wrong. The
 * primitive factory passed to the base class targets DeterministicAead.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.subtle.Validators;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesSivKeyManager extends KeyTypeManagerBase {

  public AesSivKeyManager() {
    super(
        SivKeyProto.class,
        new PrimitiveFactory( DeterministicAead.class));
  }

  private static final int KEY_SIZE_BYTES = 64;

  @Override
  public final int getKeyMaterialType() {
    return 3;
  }

  @Override
  public final KeyFactoryBase keyFactory() {
    return new SivKeyFactory(
            this, SivKeyFormatProto.class);
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesSivKey";
  }

  @Override
  public final void validateKey(KeyMessage serialized) throws GeneralSecurityException {
    SivKeyProto key = (SivKeyProto) serialized;
    // validateVersion with a maximum of 0 throws GeneralSecurityException for a negative version
    // or one above 0, so only version 0 passes.
    Validators.validateVersion(key.getVersion(), 0);
    // Exactly 64 bytes returns at once; a 32-byte key, for example, falls through to the throw and
    // reports size 32.
    if (key.getKeyValue().size() == KEY_SIZE_BYTES) {
      return;
    }
    throw new InvalidKeyException(
        "invalid key size: " + key.getKeyValue().size() + ". Valid keys must have " + KEY_SIZE_BYTES + " bytes.");
  }

  @Override
  public final KeyMessage parseKey(ByteString byteString) {
    return SivKeyProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
