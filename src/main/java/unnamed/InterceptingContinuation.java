package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation that can hand out an intercepted form of itself.
 */
public interface InterceptingContinuation extends Continuation {

    Continuation intercepted();
}
