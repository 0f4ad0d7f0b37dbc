/*
 * Turns AES-GCM keys and parameters into serialized form and back; the only value stored is the
 * key size, read back as values[0].
 */
package unnamed;

public final class AesGcmSerializer {
    public static SerializedMaterial serializeKey(AesGcmSecretKey key) {
        return new SerializedMaterial(serializeParams(key.parameters), key.keyBytes, key.idRequirement);
    }

    public static SerializedParameters serializeParams(AesGcmParams params) {
        return new SerializedParameters("type.googleapis.com/google.crypto.tink.AesGcmKey", params.variant, params.keySize);
    }

    public static AesGcmSecretKey parseKey(SerializedMaterial serialized) {
        // Key bytes and ID pass through unchanged between the two forms.
        return new AesGcmSecretKey(parseParams(serialized.parameters), serialized.keyBytes, serialized.idRequirement);
    }

    public static AesGcmParams parseParams(SerializedParameters serialized) {
        return new AesGcmParams(serialized.values[0], serialized.variant);
    }
}
