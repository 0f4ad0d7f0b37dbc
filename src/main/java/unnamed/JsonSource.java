package unnamed;

/** Gives its state as a JSON text. */
public interface JsonSource {

    /**
     * Returns JSON text, not a parsed object; callers parse it themselves.
     */
    String toJson();
}
