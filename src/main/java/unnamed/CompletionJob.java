package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/** A job that tells its completion handlers when it is cancelled; a late handler is told at once. */
public final class CompletionJob {
    public final ArrayList<UnaryFunction> handlers = new ArrayList<>();
    public Throwable cause;

    public void invokeOnCompletion(UnaryFunction handler) {
        synchronized (this) {
            if (cause == null) {
                handlers.add(handler);
                return;
            }
        }
        // Called outside the lock, so a handler that calls back into the job cannot deadlock on
        // it.
        handler.invoke(cause);
    }

    public void cancel() {
        synchronized (this) {
            // A second cancel returns here, so handlers run only once.
            if (cause != null) {
                return;
            }
            cause = new CancellationException("Job was cancelled");
        }
        // No handler is added once cause is set, so the list no longer changes.
        for (UnaryFunction handler : handlers) {
            handler.invoke(cause);
        }
    }
}
