/*
 * A plain ContinuationImpl frame that takes the context before the completion; results pass
 * straight to the completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation extends ContinuationImpl {

    public ContextContinuation(CoroutineContext context, Continuation completion) {
        super(completion, context);
    }
}
