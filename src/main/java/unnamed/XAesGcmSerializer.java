/*
 * Converts X-AES-GCM keys and parameters to and from their serialized form. Parameters are written
 * as the Tink X-AES-GCM key type name plus the variant and salt size. Parsing reads the salt size
 * back from the first stored value, which is the one value serializeParams writes. Key bytes and
 * id requirement pass through unchanged in both directions.
 */
package unnamed;

public final class XAesGcmSerializer {
    public static SerializedMaterial serializeKey(XAesGcmSecretKey key) {
        return new SerializedMaterial(serializeParams(key.parameters), key.keyBytes, key.idRequirement);
    }

    public static SerializedParameters serializeParams(XAesGcmParams params) {
        return new SerializedParameters("type.googleapis.com/google.crypto.tink.XAesGcmKey", params.variant, params.saltSize);
    }

    public static XAesGcmSecretKey parseKey(SerializedMaterial serialized) {
        return new XAesGcmSecretKey(parseParams(serialized.parameters), serialized.keyBytes, serialized.idRequirement);
    }

    public static XAesGcmParams parseParams(SerializedParameters serialized) {
        return new XAesGcmParams(serialized.values[0], serialized.variant);
    }
}
