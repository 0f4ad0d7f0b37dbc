/*
 * Adapts a two-argument suspend function to ContextCoroutine by binding receiver first, so the
 * first resume calls function(receiver, frame).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextFunctionCoroutine extends ContextCoroutine {

    public ContextFunctionCoroutine(Continuation completion, CoroutineContext context, SuspendFunction2 function, Object receiver) {
        super(completion, context, frame -> function.invoke(receiver, frame));
    }
}
