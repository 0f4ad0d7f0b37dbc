/*
 * Turns AES-CTR-HMAC keys and parameters into serialized form and back; key bytes and ID pass
 * through unchanged.
 */
package unnamed;

public final class AesCtrHmacAeadSerializer {
    public static SerializedMaterial serializeKey(AesCtrHmacAeadSecretKey key) {
        return new SerializedMaterial(serializeParams(key.parameters), key.keyBytes, key.idRequirement);
    }

    public static SerializedParameters serializeParams(AesCtrHmacAeadParams params) {
        // Values go in a fixed order: AES key size, tag size, then the hash's ordinal, which
        // parseParams reads back by index.
        return new SerializedParameters("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", params.variant,
                params.aesKeySize, params.tagSize, params.hashType.ordinal());
    }

    public static AesCtrHmacAeadSecretKey parseKey(SerializedMaterial serialized) {
        return new AesCtrHmacAeadSecretKey(parseParams(serialized.parameters), serialized.keyBytes, serialized.idRequirement);
    }

    public static AesCtrHmacAeadParams parseParams(SerializedParameters serialized) {
        int[] values = serialized.values;
        // The hash is looked up by ordinal, so reordering HashType changes which hash stored data
        // names.
        return new AesCtrHmacAeadParams(values[0], values[1], HashType.values()[values[2]], serialized.variant);
    }
}
