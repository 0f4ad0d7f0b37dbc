package unnamed;

import kotlin.coroutines.Continuation;

/** A waiter whose resume is claimed (null when it cannot be), then completed. */
public interface ResumableContinuation extends Continuation<Object> {

    /**
     * A non-null token must then be passed to completeResume to finish the resume.
     */
    MarkerToken tryResumeValue(Object value, CancelHandler onCancel);

    void resumeValue(Object value, CancelHandler onCancel);

    void completeResume(Object token);
}
