/*
 * Drives hand-written coroutine plumbing from plain JUnit by standing in for the Kotlin runtime.
 * Recorder is a completion that only stores what it is resumed with. Interceptor answers every
 * interception with one fixed continuation. frame wraps a Recorder so the code under test has a
 * caller frame to suspend on. Each test calls receive, lock or a wrapped function, checks for the
 * suspension marker, then fires the resuming event (send, close, unlock or a manual resumeWith)
 * and reads the Recorder. ChannelReceiver leaves the received element in its state field, so tests
 * reset that field to the no-result marker between receives.
 */
package unnamed;

import static org.junit.Assert.*;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class CoroutineFilesTest {
    /**
     * The runtime's suspension marker; a call that returns this very object has parked its
     * continuation instead of producing a value.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * Completion that keeps the value passed to resumeWith, including a Result.Failure wrapper, so
     * a test can see how a suspended call was resumed; it never dispatches or throws.
     */
    static final class Recorder implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        Recorder() {
            this(EmptyCoroutineContext.INSTANCE);
        }

        public CoroutineContext getContext() {
            return context;
        }

        public void resumeWith(Object result) {
            // Overwrites any earlier value, which is why tests use a fresh Recorder for each call
            // they want to observe.
            this.result = result;
        }
    }

    /**
     * Registers under the interceptor key so a context lookup finds it, and returns the stored
     * target whatever continuation is passed, making interception visible by identity.
     */
    static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        final Continuation target;

        Interceptor(Continuation target) {
            super(ContinuationInterceptor.Key);
            this.target = target;
        }

        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            return target;
        }

        /**
         * Nothing to release, since interceptContinuation hands out no per-call object.
         */
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    /**
     * Wraps the recorder in the continuation implementation that the suspend functions take as
     * their caller frame.
     */
    static ContinuationImpl frame(Recorder completion) {
        return CoroutineUtils.wrapContinuation(completion);
    }

    @Test
    public void receiveLeavesSentElementsInOrderAcrossSegments() {
        QueueChannel channel = new QueueChannel();
        ChannelReceiver receiver = new ChannelReceiver(channel);
        // All forty sends happen before any receive, so no send can hand off to a waiting receiver
        // and every element must be buffered in order.
        for (int i = 0; i < 40; i++) {
            channel.send(i);
        }
        for (int i = 0; i < 40; i++) {
            assertEquals(true, receiver.receive(frame(new Recorder())));
            assertEquals(i, receiver.state);
            // receive stores the element in state; clearing it makes sure the next iteration
            // checks a fresh value rather than the previous one.
            receiver.state = ChannelSymbols.NO_RESULT;
        }
    }

    @Test
    public void closedChannelEndsOrFailsReceive() {
        QueueChannel channel = new QueueChannel();
        channel.send("a");
        // A close with a null cause still delivers buffered elements, and only after they are
        // drained does receive answer false.
        channel.close(null);
        ChannelReceiver receiver = new ChannelReceiver(channel);
        assertEquals(true, receiver.receive(frame(new Recorder())));
        receiver.state = ChannelSymbols.NO_RESULT;
        assertEquals(false, receiver.receive(frame(new Recorder())));
        QueueChannel failed = new QueueChannel();
        IOException cause = new IOException("gone");
        failed.close(cause);
        // A close with a cause makes receive throw that same exception instead of returning false.
        try {
            new ChannelReceiver(failed).receive(frame(new Recorder()));
            fail();
        } catch (Exception e) {
            assertSame(cause, e);
        }
    }

    @Test
    public void suspendedReceiveIsResumedBySendOrClose() {
        QueueChannel channel = new QueueChannel();
        ChannelReceiver receiver = new ChannelReceiver(channel);
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // On an empty channel receive parks the frame and returns the marker; the later send
        // resumes it with true and leaves the element in state.
        assertSame(SUSPENDED, receiver.receive(frame(first)));
        channel.send("x");
        assertEquals(true, first.result);
        assertEquals("x", receiver.state);
        receiver.state = ChannelSymbols.NO_RESULT;
        assertSame(SUSPENDED, receiver.receive(frame(second)));
        // Closing without a cause resumes the parked receiver with false.
        channel.close(null);
        assertEquals(false, second.result);

        QueueChannel failed = new QueueChannel();
        Recorder third = new Recorder();
        assertSame(SUSPENDED, new ChannelReceiver(failed).receive(frame(third)));
        IOException cause = new IOException("gone");
        failed.close(cause);
        // Closing with a cause resumes the waiter with a Result.Failure holding the exact
        // exception, rather than throwing from close.
        assertSame(cause, ((Result.Failure) third.result).exception);
    }

    /**
     * The timeout bounds the busy-wait below in case the sender never blocks.
     */
    @Test(timeout = 10000)
    public void sendPutsTheElementInTheReceiverBeforeResumingIt() throws InterruptedException {
        QueueChannel channel = new QueueChannel();
        ChannelReceiver receiver = new ChannelReceiver(channel);
        Recorder waiting = new Recorder();
        assertSame(SUSPENDED, receiver.receive(frame(waiting)));
        Thread sender = new Thread(() -> channel.send("y"));
        // Holding the receiver's continuation monitor makes the sender block when it tries to
        // resume; state must already hold the element by then, showing send stores it before
        // resuming.
        synchronized (receiver.continuation) {
            sender.start();
            while (sender.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            assertEquals("y", receiver.state);
        }
        // Once the monitor is released the sender finishes and the waiter sees true.
        sender.join();
        assertEquals(true, waiting.result);
    }

    @Test
    public void unlockResumesTheNextWaiterStillWaiting() {
        SuspendMutex mutex = new SuspendMutex();
        // The first lock on a free mutex completes at once with Unit and records owner a.
        SuspendedContinuation holder = new SuspendedContinuation(new Recorder());
        mutex.lock("a", holder);
        assertEquals(Unit.INSTANCE, holder.getResult());
        Recorder cancelled = new Recorder();
        Recorder next = new Recorder();
        SuspendedContinuation gone = new SuspendedContinuation(cancelled);
        SuspendedContinuation waiting = new SuspendedContinuation(next);
        mutex.lock("b", gone);
        mutex.lock("c", waiting);
        assertSame(SUSPENDED, gone.getResult());
        assertSame(SUSPENDED, waiting.getResult());
        // After cancellation a resume attempt on that waiter returns null, so unlock has to pass
        // over it.
        gone.cancel(new CancellationException());
        assertNull(new ContinuationWrapper(mutex, gone).tryResumeValue(Unit.INSTANCE, null));
        assertEquals("a", mutex.owner);
        // unlock resumes the remaining live waiter with Unit, the cancelled one holds a failure,
        // and owner ends up null.
        mutex.unlock();
        assertEquals(Unit.INSTANCE, next.result);
        assertTrue(cancelled.result instanceof Result.Failure);
        assertNull(mutex.owner);
    }

    @Test
    public void createdCoroutineRunsTheFunctionAndCompletes() {
        Recorder completion = new Recorder();
        List<Continuation> frames = new ArrayList<>();
        // The function records its frame and returns the marker, so the first resume suspends and
        // the completion stays empty until that frame is resumed with a value.
        Continuation<Unit> coroutine = CoroutineUtils.createCoroutineUnintercepted((SuspendFunction1) f -> frames.add((Continuation) f) ? SUSPENDED : null, completion);
        coroutine.resumeWith(Unit.INSTANCE);
        assertNull(completion.result);
        frames.get(0).resumeWith("done");
        assertEquals("done", completion.result);
    }

    @Test
    public void wrappedFunctionAndInterceptionCarryTheContext() {
        Recorder intercepted = new Recorder();
        Interceptor interceptor = new Interceptor(intercepted);
        Recorder completion = new Recorder(interceptor);
        List<Continuation> frames = new ArrayList<>();
        // When the wrapped function returns a value instead of the marker, that value comes
        // straight back to the caller.
        assertEquals("r", CoroutineUtils.wrapWithContinuationImpl((SuspendFunction1) f -> frames.add((Continuation) f) ? "r" : null, completion));
        assertSame(interceptor, frames.get(0).getContext());
        // The frame is intercepted through its context into the fixed target, while a plain
        // continuation comes back unchanged even though its context holds the interceptor.
        assertSame(intercepted, CoroutineUtils.intercepted(frames.get(0)));
        assertSame(completion, CoroutineUtils.intercepted(completion));
    }

    @Test
    public void actionCallbackSubscribesPlainlyOrUnderTheMonitor() {
        HandlerOwner owner = new HandlerOwner();
        SessionMonitor monitor = owner.requestHandler.state.monitor;
        List<Object> seen = new ArrayList<>();
        // Kind 0 hands the request handler straight to the callback; kind 1 runs the callback
        // while holding the monitor's permit, which is why it sees zero available.
        new ActionCallback(owner, 0).invoke((SuspendFunction1) h -> seen.add(h));
        new ActionCallback(owner, 1).invoke((SuspendFunction1) h -> seen.add(monitor.availablePermits()));
        assertEquals(Arrays.asList(owner.requestHandler, 0), seen);
        assertEquals(1, monitor.availablePermits());
        IllegalStateException boom = new IllegalStateException();
        // An exception from the callback propagates unchanged, and the permit count afterwards
        // shows the permit was still given back.
        try {
            new ActionCallback(owner, 1).invoke((SuspendFunction1) h -> {
                throw boom;
            });
            fail();
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
        assertEquals(1, monitor.availablePermits());
    }
}
