/*
 * Adapts a continuation waiting on a SuspendMutex so the mutex can resume it. Resuming clears the
 * mutex's owner field and attaches a CancelCallback built around the mutex. Cancellation
 * registration, completion, context lookup and plain resumeWith are passed straight to the wrapped
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements ResumableContinuation, SegmentWaiter {
    public final SuspendedContinuation continuation;
    public final SuspendMutex owner;

    public ContinuationWrapper(SuspendMutex owner, SuspendedContinuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final MarkerToken tryResumeValue(Object value, CancelHandler onCancel) {
        Unit unit = (Unit) value;
        SuspendMutex mutex = this.owner;
        CancelCallback callback = new CancelCallback(mutex, this);
        SuspendedContinuation cont = this.continuation;
        // The owner field is cleared only when a token comes back; a null result leaves the mutex
        // owner as it was.
        MarkerToken token = cont.tryResumeInternal(unit, callback);
        if (token != null) {
            SuspendMutex.ownerUpdater.set(mutex, null);
        }
        return token;
    }

    @Override // unnamed.SegmentWaiter
    public final void registerCancellation(CancellableSegment segment, int index) {
        this.continuation.registerSegmentCancellation(segment, index);
    }

    @Override // unnamed.ResumableContinuation
    public final void resumeValue(Object value, CancelHandler onCancel) {
        Unit unit = (Unit) value;
        int callbackKind = 0;
        // Unlike tryResumeValue, the owner is cleared before resuming, whatever the outcome. The
        // release action, wrapped in a kind-0 CancelCallback, is passed along using the
        // continuation's own resume mode.
        SuspendMutex.ownerUpdater.set(this.owner, null);
        OwnerReleaseAction action = new OwnerReleaseAction(5, this.owner, this);
        SuspendedContinuation cont = this.continuation;
        cont.resumeInternal(unit, cont.resumeMode, new CancelCallback(action, callbackKind));
    }

    @Override // unnamed.ResumableContinuation
    public final void completeResume(Object token) {
        this.continuation.finishResume(token);
    }

    @Override // unnamed.ResumableContinuation
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override // unnamed.ResumableContinuation
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
