package unnamed;

/** Gives a key's bare cipher the key's output prefix. */
public final class AeadWrapper {
    public final AeadPrimitive wrap(AeadPrimitive primitive, CipherKey key) {
        // Keeps the cipher, drops primitive's own prefix and uses the key's.
        return new AeadPrimitive(primitive.cipher, key.getOutputPrefix().toByteArray());
    }
}
