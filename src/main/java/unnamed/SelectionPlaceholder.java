package unnamed;

/** The by-account queries' element text: each id stands in the selection as a "?" placeholder. */
public final class SelectionPlaceholder implements UnaryFunction {
    public final int kind;

    public SelectionPlaceholder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        // Every id maps to the same "?", whatever kind is.
        return "?";
    }
}
