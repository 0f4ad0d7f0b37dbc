package unnamed;

public final class TypeIntrinsics {

    /** Fails unless function takes arity arguments, its continuation included. */
    public static void beforeCheckcastToFunctionOfArity(int arity, Object function) {
        // Any arity other than 1 or 2, including 0, is checked against SuspendFunction3.
        if (!(arity == 1 ? function instanceof SuspendFunction1 : arity == 2 ? function instanceof SuspendFunction2 : function instanceof SuspendFunction3)) {
            throw new ClassCastException(function + " is not a function of arity " + arity);
        }
    }
}
