/*
 * Builds an AES-EAX primitive from a stored key message, using the key bytes and the size given in
 * its parameters.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesEaxJce;
import java.security.GeneralSecurityException;

public final class AeadKeyFactory extends KeyManagerBase {
  public AeadKeyFactory(Class cls) {
    super(cls);
  }

  /**
   * Casts the message to KeyProto, so other message types fail with ClassCastException; AesEaxJce
   * takes the size argument as its IV length in bytes.
   */
  @Override
  public final Object getPrimitive(KeyMessage keyMessage) throws GeneralSecurityException {
    KeyProto key = (KeyProto) keyMessage;
    return new AesEaxJce(key.getKeyValue().toByteArray(), key.getParams().getSize());
  }
}
