/*
 * Creates a HandlerThread with a fixed name and priority on demand, plus a Handler bound to its
 * looper, and keeps the listener given at start. The thread, handler, listener and callback fields
 * stay null until assigned, so start must run before the handler is used.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerThreadHolder {
    public HandlerThread thread;
    public Handler handler;
    public TaskListener listener;
    public final String name;
    public final int priority;
    public TaskCallback callback;

    public HandlerThreadHolder(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    /**
     * Synchronized so concurrent starts don't interleave their field writes; each call replaces
     * the thread, handler and listener with new values.
     */
    public final synchronized void start(TaskListener taskListener) {
        this.thread = new HandlerThread(this.name, this.priority);
        this.thread.start();
        // The thread must already be started here, because getLooper waits until that thread has
        // prepared its looper.
        this.handler = new Handler(this.thread.getLooper());
        this.listener = taskListener;
    }
}
