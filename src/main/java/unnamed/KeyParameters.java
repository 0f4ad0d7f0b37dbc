package unnamed;

/** The parameters of a key type: everything about its keys but the secret bytes. */
public abstract class KeyParameters {
}
