package unnamed;

/** A function of one argument. */
public interface UnaryFunction {

    /**
     * Argument and result are untyped, so callers cast as needed.
     */
    Object invoke(Object argument);
}
