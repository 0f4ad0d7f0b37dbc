package unnamed;

/** A key: its parameters, its secret bytes and, when its output is prefixed, its id. */
public abstract class KeyMaterial {
    public abstract KeyParameters getParameters();

    /**
     * Null when the key's output carries no id prefix.
     */
    public abstract Integer getIdRequirementOrNull();
}
