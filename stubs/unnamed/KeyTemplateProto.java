/*
 * Stand-in for Tink's KeyTemplate proto under the name AesSivKeyConstants uses; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;

public final class KeyTemplateProto {
    private static final KeyTemplateProto DEFAULT = new KeyTemplateProto(KeyTemplate.getDefaultInstance());

    public final KeyTemplate proto;

    KeyTemplateProto(KeyTemplate proto) {
        this.proto = proto;
    }

    public static KeyTemplateProto getDefaultInstance() {
        return DEFAULT;
    }
}
