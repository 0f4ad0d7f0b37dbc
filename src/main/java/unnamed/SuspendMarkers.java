/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker, which a suspend call returns once it has suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarkers {

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
