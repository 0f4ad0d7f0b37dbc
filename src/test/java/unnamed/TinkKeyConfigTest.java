/*
 * Runs seven AEAD parameter sets through the Registry from TinkKeyConfig. For each it creates a
 * key and gets a primitive, round-trips encryption with associated data, and checks that wrong
 * data or tampering fails. It then checks the output prefix and serializes and parses both the key
 * and its parameters. Other tests cover equality and text of the AES-EAX parameters from its
 * factory, and the MAC key format from ConfigProvider.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import org.junit.Test;

public class TinkKeyConfigTest {
    private static final Registry registry = TinkKeyConfig.registry;
    private static final byte[] PLAIN = {10, 20, 30, 40, 50};
    private static final byte[] AD = {1, 2, 3};

    @Test
    public void sevenKeyTypesEncryptPrefixAndSerialize() throws Exception {
        CipherParameters[] all = {
            new AesCtrHmacAeadParams(16, 16, HashType.SHA256, OutputVariant.STANDARD),
            new AesGcmParams(32, OutputVariant.PREFIXED),
            new AesGcmSivParams(16, OutputVariant.NO_PREFIX),
            (CipherParameters) new AesEaxParametersFactory().get(),
            new ChaCha20Poly1305Params(OutputVariant.STANDARD),
            new XChaCha20Poly1305Params(OutputVariant.NO_PREFIX),
            new XAesGcmParams(12, OutputVariant.STANDARD),
        };
        // prefixStart gives each entry's expected first ciphertext byte: 1 for STANDARD, 0 for
        // PREFIXED (the EAX factory's variant), and -1 for NO_PREFIX, meaning an empty prefix.
        int[] prefixStart = {1, 0, -1, 0, 1, -1, 1};
        for (int i = 0; i < all.length; i++) {
            CipherParameters params = all[i];
            String type = params.getClass().getSimpleName();
            CipherKey key = registry.createKey(params);
            AeadPrimitive aead = registry.getPrimitive(key);
            byte[] ciphertext = aead.encrypt(PLAIN, AD);
            assertArrayEquals(type, PLAIN, aead.decrypt(ciphertext, AD));
            // Empty associated data in place of AD must fail authentication.
            assertThrows(type, GeneralSecurityException.class, () -> aead.decrypt(ciphertext, new byte[0]));
            // One flipped bit at the first and at the last byte must each be detected, covering
            // both ends of the ciphertext.
            for (int at : new int[] {0, ciphertext.length - 1}) {
                byte[] changed = ciphertext.clone();
                changed[at] ^= 1;
                assertThrows(type, GeneralSecurityException.class, () -> aead.decrypt(changed, AD));
            }

            byte[] prefix = key.getOutputPrefix().toByteArray();
            if (prefixStart[i] < 0) {
                assertEquals(type, 0, prefix.length);
            } else {
                // After the one-byte marker comes a 4-byte big-endian id, which must equal the
                // key's id requirement.
                ByteBuffer start = ByteBuffer.wrap(ciphertext);
                assertEquals(type, prefixStart[i], start.get());
                assertEquals(type, (int) key.getIdRequirementOrNull(), start.getInt());
            }

            // Serialization must be a fixed point: re-serializing the parsed key gives equal
            // parameters, bytes and id, and the parsed key keeps the prefix and decrypts the
            // original ciphertext.
            SerializedMaterial serialized = registry.serializeKey(key);
            CipherKey parsed = (CipherKey) registry.parseKeyData(serialized);
            assertEquals(type, key.getClass(), parsed.getClass());
            assertSame(type, serialized, registry.serializeKey(parsed));
            assertArrayEquals(type, prefix, parsed.getOutputPrefix().toByteArray());
            assertArrayEquals(type, PLAIN, registry.getPrimitive(parsed).decrypt(ciphertext, AD));

            SerializedParameters serializedParams = registry.serializeParameters(params);
            KeyParameters parsedParams = registry.parseParameters(serializedParams);
            assertEquals(type, params.getClass(), parsedParams.getClass());
            assertSame(type, serializedParams, registry.serializeParameters(parsedParams));
        }
        // This HMAC type URL is expected to be rejected by both parameter parsing and key parsing.
        SerializedParameters unknown = new SerializedParameters("type.googleapis.com/google.crypto.tink.HmacKey",
                OutputVariant.NO_PREFIX, 32);
        assertThrows(GeneralSecurityException.class, () -> registry.parseParameters(unknown));
        assertThrows(GeneralSecurityException.class,
                () -> registry.parseKeyData(new SerializedMaterial(unknown, KeyBytes.random(32), null)));
    }

    @Test
    public void aesEaxParametersFromTheFactory() {
        AesEaxParameters params = (AesEaxParameters) new AesEaxParametersFactory().get();
        AesEaxParameters same = AesEaxTemplates.forVariant(OutputVariant.PREFIXED, 12);
        // The factory gives the PREFIXED template with a 12-byte IV; the text shows the 16-byte
        // tag and key.
        assertEquals(same, params);
        assertEquals(same.hashCode(), params.hashCode());
        assertEquals("AesEax Parameters (variant: PREFIXED, 12-byte IV, 16-byte tag, and 16-byte key)",
                params.toString());
        // requiresPrefix follows the variant; parameters that differ only in variant, or only in
        // the second size argument (12 vs 16), are unequal.
        assertTrue(params.requiresPrefix());
        AesEaxParameters unprefixed = new AesEaxParameters(16, 12, OutputVariant.NO_PREFIX);
        assertNotEquals(params, unprefixed);
        assertFalse(unprefixed.requiresPrefix());
        assertNotEquals(params, new AesEaxParameters(16, 16, OutputVariant.PREFIXED));
    }

    @Test
    public void macParametersFromTheProvider() throws Exception {
        KeyFormat format = (KeyFormat) new ConfigProvider().create();
        assertEquals(64, format.keySizeBytes);
        assertEquals(64, format.tagSizeBytes);
        // SHA-512 digests are 64 bytes, so a 64-byte tag uses the full hash output.
        assertEquals(HashType.SHA512, format.hashType);
        assertEquals(OutputVariant.STANDARD, format.variant);
    }

    /**
     * Despite its name, this overload compares by value: parameters through the other overload,
     * key bytes as arrays, and the id requirement by equals.
     */
    private static void assertSame(String type, SerializedMaterial expected, SerializedMaterial actual) {
        assertSame(type, expected.parameters, actual.parameters);
        assertArrayEquals(type, expected.keyBytes.toByteArray(), actual.keyBytes.toByteArray());
        assertEquals(type, expected.idRequirement, actual.idRequirement);
    }

    /**
     * Compares type URL, variant and the values array by content.
     */
    private static void assertSame(String type, SerializedParameters expected, SerializedParameters actual) {
        assertEquals(type, expected.typeUrl, actual.typeUrl);
        assertEquals(type, expected.variant, actual.variant);
        assertArrayEquals(type, expected.values, actual.values);
    }
}
