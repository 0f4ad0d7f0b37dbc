package unnamed;

/** Shared request handler. */
public final class RequestHandler {
    public final State state = new State();

    /** Hands this handler to the subscriber; an exclusive one first waits for the session monitor. */
    public void subscribe(boolean exclusive, SuspendFunction1 subscriber) {
        if (exclusive) {
            state.monitor.acquireUninterruptibly();
        }
        subscriber.invoke(this);
    }

    public static final class State {
        public final SessionMonitor monitor = new SessionMonitor();
    }
}
