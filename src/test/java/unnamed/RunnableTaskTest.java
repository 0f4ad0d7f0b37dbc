/*
 * Checks RunnableTask's mode switch on an IoWorker that logs to a list: mode 0 runs the task, mode
 * 1 calls the processor with false, and a processor failure is not thrown but kept in
 * pendingError, wrapped with the original as cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RunnableTaskTest {

    @Test
    public void modeZeroRunsTheTaskOtherModesProcessAndKeepTheFailure() {
        List<Object> log = new ArrayList<>();
        IoWorker worker = new IoWorker(() -> log.add("task"), flag -> log.add(flag));
        new RunnableTask(worker, 0).run();
        new RunnableTask(worker, 1).run();
        assertEquals(List.of("task", false), log);
        assertNull(worker.pendingError);

        RuntimeException failure = new IllegalStateException("disk full");
        IoWorker failing = new IoWorker(null, flag -> {
            throw failure;
        });
        new RunnableTask(failing, 1).run();
        assertSame(failure, failing.pendingError.getCause());
    }
}
