/*
 * Stand-in for protobuf's ByteString under the name the Tink fragments use; hands on to it.
 */
package unnamed;

import com.google.protobuf.ByteString;

public class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.size();
    }

    public final byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
