/*
 * Builds a registry of AEAD key types once, when the class loads. It registers one AEAD wrapper,
 * then seven algorithms: AES-CTR-HMAC, AES-GCM, AES-GCM-SIV, AES-EAX, ChaCha20-Poly1305,
 * XChaCha20-Poly1305 and X-AES-GCM. Each algorithm gets a key factory keyed by its parameters
 * class, a constructor from its key class to AeadPrimitive, key and parameters serializers, and
 * key and parameters parsers keyed by a type URL. The registry is static and final, so every user
 * of this class shares the same registrations.
 */
package unnamed;

public abstract class TinkKeyConfig {
    public static final Registry registry;

    static {
        // All registrations go into the builder, and registry is assigned only from the fully
        // populated result; if any call throws, class initialization fails and registry is never
        // set.
        RegistryBuilder builder = new RegistryBuilder();
        // Registered once, mapping AeadPrimitive to itself; every primitive constructor below
        // produces that same AeadPrimitive type.
        builder.addPrimitiveWrapper(AeadPrimitive.class, AeadPrimitive.class, new AeadWrapper());
        builder.addKeyCreator(AesCtrHmacAeadParams.class, new AesCtrHmacAeadKeyFactory());
        // The cast in each lambda expects the key to be of the class registered alongside it; a
        // key of any other class would throw ClassCastException.
        builder.addPrimitiveConstructor(AesCtrHmacAeadSecretKey.class, AeadPrimitive.class,
                key -> AesCtrHmacAeadCipher.create((AesCtrHmacAeadSecretKey) key));
        builder.addKeySerializer(AesCtrHmacAeadSecretKey.class,
                key -> AesCtrHmacAeadSerializer.serializeKey((AesCtrHmacAeadSecretKey) key));
        builder.addParametersSerializer(AesCtrHmacAeadParams.class,
                params -> AesCtrHmacAeadSerializer.serializeParams((AesCtrHmacAeadParams) params));
        // The key parser and parameters parser for one algorithm are registered under the same
        // type URL string, so both strings must stay identical to each other and to the serialized
        // form for parsing to find them.
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", AesCtrHmacAeadSerializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", AesCtrHmacAeadSerializer::parseParams);
        builder.addKeyCreator(AesGcmParams.class, new AesGcmKeyFactory());
        // AES-GCM registers factory objects rather than lambdas for primitive construction; the
        // registration has the same shape either way.
        builder.addPrimitiveConstructor(AesGcmSecretKey.class, AeadPrimitive.class, new AesGcmCipherFactory());
        builder.addKeySerializer(AesGcmSecretKey.class,
                key -> AesGcmSerializer.serializeKey((AesGcmSecretKey) key));
        builder.addParametersSerializer(AesGcmParams.class,
                params -> AesGcmSerializer.serializeParams((AesGcmParams) params));
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmKey", AesGcmSerializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmKey", AesGcmSerializer::parseParams);
        builder.addKeyCreator(AesGcmSivParams.class, new AesGcmSivKeyFactory());
        builder.addPrimitiveConstructor(AesGcmSivSecretKey.class, AeadPrimitive.class, new AesGcmSivCipherFactory());
        builder.addKeySerializer(AesGcmSivSecretKey.class,
                key -> AesGcmSivSerializer.serializeKey((AesGcmSivSecretKey) key));
        builder.addParametersSerializer(AesGcmSivParams.class,
                params -> AesGcmSivSerializer.serializeParams((AesGcmSivParams) params));
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", AesGcmSivSerializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", AesGcmSivSerializer::parseParams);
        builder.addKeyCreator(AesEaxParameters.class, new AesEaxKeyFactory());
        builder.addPrimitiveConstructor(AesEaxSecretKey.class, AeadPrimitive.class,
                key -> AesEaxCipher.create((AesEaxSecretKey) key));
        builder.addKeySerializer(AesEaxSecretKey.class,
                key -> AesEaxSerializer.serializeKey((AesEaxSecretKey) key));
        builder.addParametersSerializer(AesEaxParameters.class,
                params -> AesEaxSerializer.serializeParams((AesEaxParameters) params));
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesEaxKey", AesEaxSerializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesEaxKey", AesEaxSerializer::parseParams);
        builder.addKeyCreator(ChaCha20Poly1305Params.class, new ChaCha20Poly1305KeyFactory());
        builder.addPrimitiveConstructor(ChaCha20Poly1305SecretKey.class, AeadPrimitive.class, new ChaCha20Poly1305CipherFactory());
        builder.addKeySerializer(ChaCha20Poly1305SecretKey.class,
                key -> ChaCha20Poly1305Serializer.serializeKey((ChaCha20Poly1305SecretKey) key));
        // ChaCha20-Poly1305 parameters use a serializer object instead of a lambda wrapping a
        // static method.
        builder.addParametersSerializer(ChaCha20Poly1305Params.class, new ChaCha20Poly1305ParamsSerializer());
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaCha20Poly1305Serializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaCha20Poly1305Serializer::parseParams);
        builder.addKeyCreator(XChaCha20Poly1305Params.class, new XChaCha20Poly1305KeyFactory());
        builder.addPrimitiveConstructor(XChaCha20Poly1305SecretKey.class, AeadPrimitive.class, new XChaCha20Poly1305CipherFactory());
        builder.addKeySerializer(XChaCha20Poly1305SecretKey.class,
                key -> XChaCha20Poly1305Serializer.serializeKey((XChaCha20Poly1305SecretKey) key));
        builder.addParametersSerializer(XChaCha20Poly1305Params.class,
                params -> XChaCha20Poly1305Serializer.serializeParams((XChaCha20Poly1305Params) params));
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", XChaCha20Poly1305Serializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", XChaCha20Poly1305Serializer::parseParams);
        builder.addKeyCreator(XAesGcmParams.class, new XAesGcmKeyFactory());
        builder.addPrimitiveConstructor(XAesGcmSecretKey.class, AeadPrimitive.class, new XAesGcmCipherFactory());
        builder.addKeySerializer(XAesGcmSecretKey.class,
                key -> XAesGcmSerializer.serializeKey((XAesGcmSecretKey) key));
        builder.addParametersSerializer(XAesGcmParams.class,
                params -> XAesGcmSerializer.serializeParams((XAesGcmParams) params));
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", XAesGcmSerializer::parseKey);
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", XAesGcmSerializer::parseParams);
        // Assigned exactly once, after all seven algorithms and the wrapper have been added.
        registry = builder.build();
    }
}
