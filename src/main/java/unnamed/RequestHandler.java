package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Shared request handler. */
public final class RequestHandler {
    public final State state = new State();
    /** The task handed over for each request, by the request's key. */
    public final Map<RequestKey, TargetTask> tasks = new HashMap<>();

    /** Hands this handler to the subscriber; an exclusive one first waits for the session monitor. */
    public void subscribe(boolean exclusive, SuspendFunction1 subscriber) {
        if (exclusive) {
            // Blocks without reacting to interrupts; the subscriber gets the handler only once the
            // monitor is taken.
            state.monitor.acquireUninterruptibly();
        }
        subscriber.invoke(this);
    }

    public synchronized void handle(RequestKey key, TargetTask task) {
        // A second task for the same key replaces the first.
        tasks.put(key, task);
    }

    public static final class State {
        public final SessionMonitor monitor = new SessionMonitor();
    }
}
