package unnamed;

/** Marks a branch that cannot run. */
public final class Unreachable {

    public static void fail() {
        // This always throws, so callers can treat the call as ending the branch.
        throw new IllegalStateException("Unreachable");
    }
}
