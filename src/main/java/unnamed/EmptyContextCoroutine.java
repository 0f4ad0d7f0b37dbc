/*
 * Wraps a SuspendFunction1 in a ContextCoroutine with the empty coroutine context and the given
 * completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyContextCoroutine extends ContextCoroutine {

    public EmptyContextCoroutine(SuspendFunction1 function, Continuation completion) {
        super(completion, EmptyContextHolder.INSTANCE, function);
    }
}
