/*
 * Exercises InterruptibleSource, which forwards reads to a delegate while a CompletionJob is
 * watched. Reads pass the byte count and data through unchanged. finish moves the state to 2, and
 * a second finish fails. Cancelling the job interrupts the thread running a read. The tests also
 * check that the interrupt never outlives the read or finish, so the test thread ends
 * uninterrupted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

public class InterruptibleSourceTest {

    @Test
    public void readsPassThroughAndFinishOnce() {
        AtomicLong asked = new AtomicLong();
        InterruptibleSource source = new InterruptibleSource(new CompletionJob(), (byteCount, sink) -> {
            asked.set(byteCount);
            sink.appendUtf8("abc");
            return 3;
        });
        SegmentedBuffer sink = new SegmentedBuffer();
        assertEquals(3, source.read(5, sink));
        assertEquals(5, asked.get());
        assertEquals(3, sink.size);
        source.finish();
        // State 2 is what finish sets, and finishing again reports that state in its message.
        assertEquals(2, source.state.get());
        assertEquals("Illegal state: 2", assertThrows(IllegalStateException.class, source::finish).getMessage());
    }

    @Test
    public void aJobCancelledDuringAReadInterruptsIt() {
        CompletionJob job = new CompletionJob();
        AtomicBoolean interruptedInRead = new AtomicBoolean();
        InterruptibleSource source = new InterruptibleSource(job, (byteCount, sink) -> {
            // Cancelling from inside the delegate interrupts the reading thread at once, yet read
            // clears the flag before it returns.
            job.cancel();
            interruptedInRead.set(Thread.currentThread().isInterrupted());
            sink.appendUtf8("ab");
            return 2;
        });
        assertEquals(2, source.read(1, new SegmentedBuffer()));
        assertTrue(interruptedInRead.get());
        assertFalse(Thread.currentThread().isInterrupted());
        source.finish();
        assertFalse(Thread.interrupted());
    }

    @Test
    public void aJobCancelledBetweenReadsInterruptsTheNextRead() {
        CompletionJob job = new CompletionJob();
        AtomicBoolean interruptedInRead = new AtomicBoolean();
        InterruptibleSource source = new InterruptibleSource(job, (byteCount, sink) -> {
            interruptedInRead.set(Thread.currentThread().isInterrupted());
            return 0;
        });
        source.read(1, new SegmentedBuffer());
        // Cancelling between reads leaves the thread alone until the next read starts, and that
        // read then sees the interrupt.
        job.cancel();
        assertFalse(Thread.currentThread().isInterrupted());
        source.read(1, new SegmentedBuffer());
        assertTrue(interruptedInRead.get());
        source.finish();
        assertFalse(Thread.interrupted());
    }
}
