package unnamed;

/** Parameters of an AEAD key type. */
public abstract class CipherParameters extends KeyParameters {
    /**
     * True when keys with these parameters put an output prefix on ciphertexts.
     */
    public abstract boolean requiresPrefix();
}
