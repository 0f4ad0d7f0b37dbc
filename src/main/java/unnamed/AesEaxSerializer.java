/*
 * Turns AES-EAX keys and parameters into serialized form and back, storing key size, then IV size.
 */
package unnamed;

public final class AesEaxSerializer {
    public static SerializedMaterial serializeKey(AesEaxSecretKey key) {
        return new SerializedMaterial(serializeParams(key.parameters), key.keyBytes, key.idRequirement);
    }

    public static SerializedParameters serializeParams(AesEaxParameters params) {
        return new SerializedParameters(AesEaxKeySetup.keyInfo.typeUrl, params.variant, params.keySize, params.ivSize);
    }

    public static AesEaxSecretKey parseKey(SerializedMaterial serialized) {
        AesEaxParameters params = parseParams(serialized.parameters);
        Integer id = serialized.idRequirement;
        // The prefix is not stored; it is rebuilt from the parsed variant and the stored ID.
        return new AesEaxSecretKey(params, serialized.keyBytes, params.variant.prefix(id), id);
    }

    public static AesEaxParameters parseParams(SerializedParameters serialized) {
        // values[0] is the key size and values[1] the IV size, matching serializeParams.
        return new AesEaxParameters(serialized.values[0], serialized.values[1], serialized.variant);
    }
}
