/*
 * Checks that DestroyObserver's onDestroy, even with a null argument, calls the overridable
 * handleDestroy hook.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DestroyObserverTest {
    @Test
    public void onDestroyCallsHandleDestroy() {
        boolean[] destroyed = {false};
        new DestroyObserver() {
            public void handleDestroy() {
                destroyed[0] = true;
            }
        }.onDestroy(null);
        assertTrue(destroyed[0]);
    }
}
