/*
 * Parses raw key bytes into a ParsedKey and returns encoded key bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParser {
    ParsedKey parseKey(byte[] keyValue) throws GeneralSecurityException;
    byte[] getEncodedKey() throws GeneralSecurityException;
}
