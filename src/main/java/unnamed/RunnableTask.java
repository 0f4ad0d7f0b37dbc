/*
 * Runnable that runs one of two IoWorker operations chosen by mode: 0 runs runTask, and any other
 * value runs process(false). Exceptions from process are stored on the worker wrapped in an
 * IOException; those from runTask propagate.
 */
package unnamed;

import java.io.IOException;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final IoWorker target;

    public RunnableTask(IoWorker worker, int mode) {
        this.mode = mode;
        this.target = worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IoWorker worker = this.target;
        switch (mode) {
            case 0:
                worker.runTask();
                return;
            default:
                try {
                    worker.process(false);
                    return;
                } catch (Exception e) {
                    // Stored rather than thrown, so the run ends normally and the error stays on
                    // the worker.
                    worker.pendingError = new IOException(e);
                    return;
                }
        }
    }
}
