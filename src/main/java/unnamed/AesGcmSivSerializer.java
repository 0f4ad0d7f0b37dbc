/*
 * Turns AES-GCM-SIV keys and parameters into serialized form and back; the only value stored is
 * the key size, read back as values[0].
 */
package unnamed;

public final class AesGcmSivSerializer {
    public static SerializedMaterial serializeKey(AesGcmSivSecretKey key) {
        return new SerializedMaterial(serializeParams(key.parameters), key.keyBytes, key.idRequirement);
    }

    public static SerializedParameters serializeParams(AesGcmSivParams params) {
        return new SerializedParameters("type.googleapis.com/google.crypto.tink.AesGcmSivKey", params.variant, params.keySize);
    }

    public static AesGcmSivSecretKey parseKey(SerializedMaterial serialized) {
        // Key bytes and ID pass through unchanged between the two forms.
        return new AesGcmSivSecretKey(parseParams(serialized.parameters), serialized.keyBytes, serialized.idRequirement);
    }

    public static AesGcmSivParams parseParams(SerializedParameters serialized) {
        return new AesGcmSivParams(serialized.values[0], serialized.variant);
    }
}
