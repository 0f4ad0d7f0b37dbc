/*
 * Bridges a suspend call to its caller's continuation. The first of resumeWith, resumeWithValue or
 * cancel stores its result under the lock, and later ones change nothing. If getResult ran first,
 * it returns the COROUTINE_SUSPENDED marker and finishResume later hands the stored result to the
 * delegate; otherwise getResult returns or throws it directly. SuspendMutex resumes these through
 * resumeWithValue.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Resumed at most once: before the call suspended, getResult gives the value; after, the delegate. */
public final class SuspendedContinuation {
    /**
     * The one token a winning tryResumeInternal returns; callers only test it against null.
     */
    public static final MarkerToken RESUME_TOKEN = new MarkerToken();
    public final Continuation delegate;
    public final CoroutineContext context;
    public final int resumeMode = 1;
    private boolean resumed;
    private boolean suspended;
    /**
     * The first resume's value, or a Kotlin failure object when cancel won.
     */
    private Object result;
    /**
     * Set only by a cancel that won, and read by later resumes to decide whether onCancellation
     * runs.
     */
    private Throwable cancelCause;
    private CancellableSegment segment;
    private int segmentIndex;

    public SuspendedContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    /**
     * Only the first call stores value and gets RESUME_TOKEN; any later call gets null.
     */
    public synchronized MarkerToken tryResumeInternal(Object value, CancelHandler onCancellation) {
        if (resumed) {
            return null;
        }
        resumed = true;
        result = value;
        return RESUME_TOKEN;
    }

    /**
     * Calls the delegate only if getResult already returned the suspended marker; otherwise
     * getResult returns the result itself. The delegate call runs outside the lock.
     */
    public void finishResume(Object token) {
        synchronized (this) {
            if (!suspended) {
                return;
            }
        }
        delegate.resumeWith(result);
    }

    // A value for a cancelled continuation is dropped, and onCancellation runs.
    public void resumeInternal(Object value, int mode, CancelHandler onCancellation) {
        if (tryResumeInternal(value, onCancellation) != null) {
            finishResume(RESUME_TOKEN);
        } else if (onCancellation != null && cancelCause != null) {
            onCancellation.onCancelled(cancelCause);
        }
    }

    public void resumeWithValue(Object value, CancelHandler onCancellation) {
        resumeInternal(value, resumeMode, onCancellation);
    }

    public void resumeWith(Object result) {
        resumeInternal(result, resumeMode, null);
    }

    public synchronized Object getResult() {
        if (!resumed) {
            // No resume yet, so the result must later reach the delegate through finishResume.
            suspended = true;
            return SuspendMarkers.getCOROUTINE_SUSPENDED();
        }
        // After a cancel this throws its CancellationException.
        ResultKt.throwOnFailure(result);
        return result;
    }

    // Unless already resumed: fails with cause and frees its cell.
    public void cancel(CancellationException cause) {
        synchronized (this) {
            if (tryResumeInternal(ResultKt.createFailure(cause), null) == null) {
                return;
            }
            // Set in the same locked block as the claim, so a losing resumeInternal always sees
            // it.
            cancelCause = cause;
        }
        // Frees the cell only after winning; segment stays null unless registerSegmentCancellation
        // ran first.
        if (segment != null) {
            segment.onCancellation(segmentIndex);
        }
        finishResume(RESUME_TOKEN);
    }

    public void registerSegmentCancellation(CancellableSegment segment, int index) {
        this.segment = segment;
        this.segmentIndex = index;
    }

    /**
     * Does nothing if a result is already set.
     */
    public void releaseOnFailure() {
        cancel(new CancellationException());
    }
}
