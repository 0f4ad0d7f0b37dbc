package unnamed;

/** A function of no arguments. */
public interface NullaryFunction {

    /**
     * The value produced; its type is left to the implementation.
     */
    Object invoke();
}
