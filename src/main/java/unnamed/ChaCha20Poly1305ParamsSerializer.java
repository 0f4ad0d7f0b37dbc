/*
 * Adapts ChaCha20Poly1305Serializer.serializeParams to KeyFunction; parameters of another class
 * fail the cast.
 */
package unnamed;

public final class ChaCha20Poly1305ParamsSerializer implements KeyFunction<KeyParameters, SerializedParameters> {
    @Override
    public final SerializedParameters apply(KeyParameters parameters) {
        return ChaCha20Poly1305Serializer.serializeParams((ChaCha20Poly1305Params) parameters);
    }
}
