/*
 * Converts XChaCha20-Poly1305 keys and parameters to and from their serialized form. Parameters
 * are written as the Tink XChaCha20-Poly1305 key type name plus the variant alone, because this
 * key has no salt size. Parsing a serialized key rebuilds one with the same variant, key bytes and
 * id requirement.
 */
package unnamed;

public final class XChaCha20Poly1305Serializer {
    public static SerializedMaterial serializeKey(XChaCha20Poly1305SecretKey key) {
        return new SerializedMaterial(serializeParams(key.parameters), key.keyBytes, key.idRequirement);
    }

    public static SerializedParameters serializeParams(XChaCha20Poly1305Params params) {
        return new SerializedParameters("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", params.variant);
    }

    public static XChaCha20Poly1305SecretKey parseKey(SerializedMaterial serialized) {
        return new XChaCha20Poly1305SecretKey(parseParams(serialized.parameters), serialized.keyBytes, serialized.idRequirement);
    }

    public static XChaCha20Poly1305Params parseParams(SerializedParameters serialized) {
        return new XChaCha20Poly1305Params(serialized.variant);
    }
}
