/*
 * Builds a ContinuationImpl from the given completion and the empty coroutine context that
 * EmptyContextHolder keeps.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyContextContinuation extends ContinuationImpl {

    public EmptyContextContinuation(Continuation completion) {
        super(completion, EmptyContextHolder.INSTANCE);
    }
}
