package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Result and failure never both happen: a failed status leaves the result unset and fails the task
 * with ApiException.
 */
public final class TaskResultHelper {

    /** Completes the task with the result on a success status, else fails it with the status. */
    public static void setResultOrException(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
