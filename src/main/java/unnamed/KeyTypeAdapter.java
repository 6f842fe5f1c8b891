/*
 * Key factory for a KeyProto whose params are a KeyFormatProto. parseKeyFormat reads a format from
 * bytes with an empty extension registry, and createKey wraps a given format in a new key.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public final class KeyTypeAdapter extends KeyFactoryBase {
  public KeyTypeAdapter(OwningKeyManager backend, Class<?> primitive) {
    super(primitive);
    this.delegate = backend;
  }

  public final OwningKeyManager delegate;

  @Override
  public KeyMessage parseKeyFormat(ByteString byteString) {
    return KeyFormatProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public KeyMessage createKey(KeyMessage serializedSerializedKey) {
    // The cast throws ClassCastException if the message is not a KeyFormatProto.
    KeyFormatProto mcejpKey = (KeyFormatProto) serializedSerializedKey;
    KeyProtoBuilder keyBuilder = KeyProto.newBuilder();
    keyBuilder.setParams(mcejpKey);
    // Every key built here gets version 0.
    keyBuilder.setVersion(0);
    return ((KeyProto) keyBuilder.build());
  }

  @Override
  public void validateKeyFormat(KeyMessage serializedSerializedKey) {
    KeyFormatProto mcejpKey = (KeyFormatProto) serializedSerializedKey;
  }
}
