/*
 * Completes a Play services task from a Status callback, handing the status and a null result
 * value to a shared helper.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends StatusCallbackBase {
    public final TaskCompletionSource taskCompletionSource;

    public TaskStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // Only the status decides the outcome; no value of its own is passed on.
        TaskResultHelper.setResultOrException(status, null, this.taskCompletionSource);
    }
}
