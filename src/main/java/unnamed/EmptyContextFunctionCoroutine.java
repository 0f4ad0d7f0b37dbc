/*
 * Wraps a two-argument suspend function in a ContextCoroutine with the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyContextFunctionCoroutine extends ContextCoroutine {

    public EmptyContextFunctionCoroutine(SuspendFunction2 function, Object receiver, Continuation completion) {
        // The lambda binds receiver as the first argument, so frame is left as the only argument.
        super(completion, EmptyContextHolder.INSTANCE, frame -> function.invoke(receiver, frame));
    }
}
