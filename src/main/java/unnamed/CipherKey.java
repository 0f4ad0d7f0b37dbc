package unnamed;

/** An AEAD key; its ciphertexts start with its output prefix. */
public abstract class CipherKey extends KeyMaterial {
    /**
     * Every ciphertext made with this key begins with these bytes.
     */
    public abstract ImmutableBytes getOutputPrefix();
}
