/*
 * Stand-in for protobuf's ByteString under the second name the Tink fragments use
 * (KmsAeadKeyManager.parseKey).
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteData extends ByteSequence {
    public ByteData(ByteString bytes) {
        super(bytes);
    }
}
