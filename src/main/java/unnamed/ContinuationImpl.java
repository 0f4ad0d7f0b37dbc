/*
 * Base coroutine frame: resumeWith runs invokeSuspend, turns a thrown exception into a failure
 * result, and forwards the outcome to completion unless it is the suspended marker. intercepted
 * wraps the frame with the context's interceptor, if there is one. Subclasses override
 * invokeSuspend, while the base just echoes its input.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** A suspend function's frame: unless invokeSuspend suspends, its outcome goes to the completion. */
public class ContinuationImpl implements InterceptingContinuation {
    public final Continuation completion;
    public final CoroutineContext context;

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public Continuation intercepted() {
        // With no interceptor in the context the frame itself is returned and resumes on whatever
        // thread calls it.
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        return interceptor == null ? this : interceptor.interceptContinuation(this);
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // The suspended marker means the frame will be resumed later, so the completion must not
        // be told yet.
        if (outcome != SuspendMarkers.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }

    protected Object invokeSuspend(Object result) {
        return result;
    }

    // Only a frame that is also a suspend function can start its coroutine.
    public Continuation<Unit> create(Continuation completion) {
        throw new UnsupportedOperationException();
    }

    public Continuation<Unit> create(Object value, Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
