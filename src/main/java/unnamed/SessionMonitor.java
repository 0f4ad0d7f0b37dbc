/*
 * Semaphore starting with a single permit: a second acquire waits for a release.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class SessionMonitor extends Semaphore {

    public SessionMonitor() {
        super(1);
    }
}
