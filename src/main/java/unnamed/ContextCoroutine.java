package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The first resume runs the function with this frame; a later one brings its result. */
public class ContextCoroutine extends ContinuationImpl {
    public final SuspendFunction1 function;
    public boolean started;

    public ContextCoroutine(Continuation completion, CoroutineContext context, SuspendFunction1 function) {
        super(completion, context);
        this.function = function;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed resume rethrows, so the failure reaches the completion.
        ResultKt.throwOnFailure(result);
        if (started) {
            return result;
        }
        // Set first, so any later resume returns its result instead of rerunning.
        started = true;
        return function.invoke(this);
    }
}
