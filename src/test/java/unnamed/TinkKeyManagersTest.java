/*
 * Exercises the Tink key manager classes directly. The AES-SIV manager is taken through size
 * checks, parsing, key creation and a deterministic round trip. The KMS AEAD manager, backed by a
 * test KmsClient, is taken through key creation, version checks and handing out the client's Aead.
 * The ChaCha20-Poly1305 factory's key shape and its unmodifiable template map are checked next.
 * The last test checks that registration put the expected managers into KeyRegistry.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.RegistryConfig;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KmsClient;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.junit.Test;

/** The Tink key manager fragments: key checks, parsing, key creation, primitives, registration. */
public class TinkKeyManagersTest {

    /**
     * Builds an AesSivKey proto with the given version and a key value of the given byte length,
     * wrapped in SivKeyProto so the manager's checks can run on it.
     */
    private static SivKeyProto sivKey(int version, int size) {
        return new SivKeyProto(AesSivKey.newBuilder().setVersion(version)
                .setKeyValue(ByteString.copyFrom(new byte[size])).build());
    }

    @Test
    public void aesSivKeyManagerChecksParsesAndCreatesKeys() throws Exception {
        AesSivKeyManager manager = new AesSivKeyManager();
        manager.validateKey(sivKey(0, 64));
        // A 32-byte key is refused with a message naming the 64 bytes required.
        Exception refused = assertThrows(GeneralSecurityException.class, () -> manager.validateKey(sivKey(0, 32)));
        assertEquals("invalid key size: 32. Valid keys must have 64 bytes.", refused.getMessage());

        // Parsing the serialized proto back yields a key that still has 64 bytes.
        SivKeyProto parsed = (SivKeyProto) manager.parseKey(sivKey(0, 64).proto.toByteString());
        assertEquals(64, parsed.getKeyValue().size());

        KeyFactoryBase factory = manager.keyFactory();
        KeyMessage format = factory.parseKeyFormat(
                AesSivKeyFormat.newBuilder().setKeySize(64).build().toByteString());
        factory.validateKeyFormat(format);
        SivKeyProto created = (SivKeyProto) factory.createKey(format);
        manager.validateKey(created);
        // Two keys created from the same format differ, so createKey produces new key material on
        // each call.
        assertNotEquals(created.proto.getKeyValue(), ((SivKeyProto) factory.createKey(format)).proto.getKeyValue());

        DeterministicAead cipher = (DeterministicAead) manager.getPrimitive(created, DeterministicAead.class);
        byte[] sealed = cipher.encryptDeterministically(new byte[]{1, 2, 3}, new byte[0]);
        // Encrypting and decrypting with the same empty associated data must return the original
        // three bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, cipher.decryptDeterministically(sealed, new byte[0]));
    }

    @Test
    public void kmsAeadKeyManagerCreatesKeysAndHandsOutTheKmsAead() throws Exception {
        String uri = "test-kms://key-1";
        // A 16-byte key with matching params gives the AEAD that the test KMS client will return
        // for every supported URI.
        KeyProto eaxKey = KeyProto.newBuilder().setKeyValue(ByteString.copyFrom(new byte[16]))
                .setParams(new KeyFormatProto(null, 16)).build();
        Aead kmsAead = (Aead) new AeadKeyFactory(Aead.class).getPrimitive(eaxKey);
        KmsClients.add(new KmsClient() {
            public boolean doesSupport(String keyUri) {
                return keyUri.startsWith("test-kms://");
            }

            public KmsClient withCredentials(String credentialPath) {
                return this;
            }

            public KmsClient withDefaultCredentials() {
                return this;
            }

            public Aead getAead(String keyUri) {
                return kmsAead;
            }
        });

        KmsAeadKeyManager manager = new KmsAeadKeyManager();
        KeyFactoryBase factory = manager.keyFactory();
        KeyMessage format = factory.parseKeyFormat(
                KmsAeadKeyFormat.newBuilder().setKeyUri(uri).build().toByteString());
        factory.validateKeyFormat(format);
        KeyProto key = (KeyProto) factory.createKey(format);
        // A created key has version 0 and keeps the format's URI as its params value.
        assertEquals(0, key.getVersion());
        assertEquals(uri, key.getParams().getValue());
        manager.validateKey(key);

        // A parsed key with version 1 is expected to fail validation, while the created version-0
        // key passes above.
        KeyProto parsed = (KeyProto) manager.parseKey(KmsAeadKey.newBuilder().setVersion(1)
                .setParams(KmsAeadKeyFormat.newBuilder().setKeyUri(uri)).build().toByteString());
        assertThrows(GeneralSecurityException.class, () -> manager.validateKey(parsed));

        Aead aead = (Aead) manager.getPrimitive(key, Aead.class);
        // The manager hands back the client's Aead object itself, so the round trip below runs
        // through the EAX primitive.
        assertSame(kmsAead, aead);
        assertArrayEquals(new byte[]{7}, aead.decrypt(aead.encrypt(new byte[]{7}, new byte[]{1}), new byte[]{1}));
    }

    @Test
    public void chaCha20Poly1305KeyFactoryMakes32ByteKeysOfVersion0() throws Exception {
        ChaCha20Poly1305KeyManager factory = new ChaCha20Poly1305KeyManager(new ChaCha20Poly1305KeyTypeManager(), ChaCha20Poly1305KeyFormatProto.class);
        KeyMessage format = factory.parseKeyFormat(ChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString());
        factory.validateKeyFormat(format);
        ChaCha20Poly1305KeyProto key = (ChaCha20Poly1305KeyProto) factory.createKey(format);
        // The default format yields keys of version 0 with 32 key bytes.
        assertEquals(0, key.proto.getVersion());
        assertEquals(32, key.proto.getKeyValue().size());

        Map templates = factory.keyFormats();
        // The two named templates differ only in output prefix: TINK for the plain name and RAW
        // for the "_RAW" variant.
        assertEquals(OutputPrefixType.TINK_VALUE, ((KeyFormat) templates.get("CHACHA20_POLY1305")).outputPrefixType);
        assertEquals(OutputPrefixType.RAW_VALUE, ((KeyFormat) templates.get("CHACHA20_POLY1305_RAW")).outputPrefixType);
        // The template map is unmodifiable, so clear() throws.
        assertThrows(UnsupportedOperationException.class, () -> templates.clear());
    }

    @Test
    public void configsRegisterTheirKeyManagers() throws Exception {
        // The registration's keyset config is expected to be the default RegistryConfig instance.
        assertSame(RegistryConfig.getDefaultInstance(), AeadRegistration.keysetC);
        String prefix = "type.googleapis.com/google.crypto.tink.";
        // Each type URL, built from the shared prefix, must resolve to the manager class
        // registered for it.
        assertTrue(KeyRegistry.getKeyManager(prefix + "EciesAeadHkdfPrivateKey") instanceof PrivateKeyManager);
        assertTrue(KeyRegistry.getKeyManager(prefix + "HpkePublicKey") instanceof AlternatePublicKeyManager);
        assertTrue(KeyRegistry.getKeyManager(prefix + "AesGcmKey") instanceof AeadKeyManager);

        assertEquals(prefix + "AesSivKey", AesSivKeyConstants.typeUrl);
        assertTrue(KeyRegistry.getKeyManager(AesSivKeyConstants.typeUrl) instanceof AesSivKeyManager);
        // The deprecated template is expected to be the default, empty KeyTemplate.
        assertSame(KeyTemplate.getDefaultInstance(), AesSivKeyConstants.deprecatedTemplate);
    }
}
