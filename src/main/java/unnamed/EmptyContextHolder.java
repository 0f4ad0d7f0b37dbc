/*
 * Keeps Kotlin's EmptyCoroutineContext singleton in one field, which the empty-context coroutine
 * classes pass on.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextHolder {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
