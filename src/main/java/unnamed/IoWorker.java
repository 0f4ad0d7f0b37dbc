package unnamed;

import java.io.IOException;

/** Work run on a background thread: a task, and a processing step whose failure waits in pendingError. */
public final class IoWorker {
    public final Runnable task;
    public final UnaryFunction step;
    public IOException pendingError;

    public IoWorker(Runnable task, UnaryFunction step) {
        this.task = task;
        this.step = step;
    }

    public void runTask() {
        // Runs the task on the calling thread; choosing the background thread is the caller's job.
        task.run();
    }

    /** Runs the processing step, handing it the flag. */
    public void process(boolean flag) {
        step.invoke(flag);
    }
}
