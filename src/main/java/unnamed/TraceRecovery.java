package unnamed;

// Stack-trace recovery: off.
public final class TraceRecovery {
    public static final int mode = 0;
}
