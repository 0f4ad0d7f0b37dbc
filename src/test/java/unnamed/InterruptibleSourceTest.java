package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

public class InterruptibleSourceTest {

    @Test
    public void readsPassThroughAndFinishAfterwards() {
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
        assertEquals(2, source.state.get());
    }

    @Test(timeout = 10000)
    public void cancellingTheJobInterruptsABlockedRead() throws Exception {
        CompletionJob job = new CompletionJob();
        CountDownLatch blocked = new CountDownLatch(1);
        AtomicBoolean interrupted = new AtomicBoolean();
        AtomicBoolean pendingAfterFinish = new AtomicBoolean(true);
        Thread reader = new Thread(() -> {
            InterruptibleSource source = new InterruptibleSource(job, (byteCount, sink) -> {
                blocked.countDown();
                try {
                    Thread.sleep(60000);
                    return 0;
                } catch (InterruptedException e) {
                    interrupted.set(true);
                    Thread.currentThread().interrupt();
                    return -1;
                }
            });
            source.read(1, new SegmentedBuffer());
            source.finish();
            pendingAfterFinish.set(Thread.currentThread().isInterrupted());
        });
        reader.start();
        blocked.await();
        job.cancel();
        reader.join();
        assertTrue(interrupted.get());
        assertFalse(pendingAfterFinish.get());
    }

    @Test
    public void aJobCancelledBeforeTheReadInterruptsItAtOnce() {
        CompletionJob job = new CompletionJob();
        job.cancel();
        InterruptibleSource source = new InterruptibleSource(job, (byteCount, sink) -> Thread.currentThread().isInterrupted() ? -1 : 0);
        assertEquals(-1, source.read(1, new SegmentedBuffer()));
        source.finish();
        assertFalse(Thread.interrupted());
    }
}
