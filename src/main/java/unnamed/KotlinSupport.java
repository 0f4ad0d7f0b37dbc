/*
 * Wraps a continuation in a SuspendedContinuation, making a new wrapper on each call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KotlinSupport {

    public static SuspendedContinuation toCancellable(Continuation continuation) {
        return new SuspendedContinuation(continuation);
    }
}
