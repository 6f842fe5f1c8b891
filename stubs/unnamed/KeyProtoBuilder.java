/*
 * Stand-in for a Tink key proto's builder under the fragments' name; builds a KeyProto.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class KeyProtoBuilder {
    private int version;
    private KeyFormatProto params;
    private ByteString keyValue = ByteString.EMPTY;

    public KeyProtoBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public KeyProtoBuilder setParams(KeyFormatProto params) {
        this.params = params;
        return this;
    }

    public KeyProtoBuilder setKeyValue(ByteString keyValue) {
        this.keyValue = keyValue;
        return this;
    }

    public KeyProto build() {
        return new KeyProto(version, params, keyValue);
    }
}
