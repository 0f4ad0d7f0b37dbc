/*
 * Four independent JUnit tests of PluginHandler. The first answers a deferred-component call sent
 * over a fake Flutter engine's messenger. The second reads a timestamp from the first line of a
 * stream, the third runs a Task continuation that rewrites one error code into success, and the
 * fourth checks outcome collection and a type-keyed provide lookup. The only state shared between
 * tests is RuntimeFlags.current.flag; the last test resets it in a finally block so later tests
 * see it false.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.flutter.embedding.engine.a;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class PluginHandlerTest {

    @Test
    public void deferredComponentCallFromDartIsAnsweredSuccessNull() {
        a engine = new a();
        // The handler is built only so that it registers on the messenger; the reference is not
        // kept.
        new PluginHandler(engine.c.binaryMessenger);
        a.Reply reply = engine.dart.call("flutter/deferredcomponent", "installDeferredComponent", null);
        // The call counts as handled only if a reply came back that was not a not-implemented
        // reply, and its result must be null.
        assertTrue(reply.answered && reply.implemented);
        assertNull(reply.result);
    }

    @Test
    public void decodeParsesOnlyTheFirstLine() throws Exception {
        byte[] text = "2024-05-01T12:00:00+02:00\nnext".getBytes();
        PluginHandler handler = new PluginHandler(0);
        // 2024-05-01T12:00:00+02:00 is 10:00 UTC, which is 1714557600000 ms since the epoch; the
        // "next" line must be ignored, and an empty stream gives null.
        assertEquals(1714557600000L, handler.decode(null, new ContentStream(new ByteArrayInputStream(text))));
        assertNull(handler.decode(null, new ContentStream(new ByteArrayInputStream(new byte[0]))));
    }

    private static Task failed(String errorCode) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new CodedException(errorCode, "failed"));
        return source.getTask();
    }

    @Test
    public void thenPassesTasksOnAndTurnsSignOutIntoSuccess() {
        Task ok = Tasks.forResult("x");
        assertSame(ok, PluginHandler.HANDLER_1.then(ok));
        // Only ERROR_INTERNAL_SUCCESS_SIGN_OUT becomes a successful null-result task; success and
        // any other error code return the very same Task.
        Task signOut = (Task) PluginHandler.HANDLER_1.then(failed("ERROR_INTERNAL_SUCCESS_SIGN_OUT"));
        assertTrue(signOut.isSuccessful());
        assertNull(signOut.getResult());
        Task disabled = failed("ERROR_USER_DISABLED");
        assertSame(disabled, PluginHandler.HANDLER_1.then(disabled));
    }

    @Test
    public void handleResultCollectsBothValuesAndProvideFollowsTheFlag() {
        PluginHandler handler = new PluginHandler(0);
        ResultCollector collector = new ResultCollector();
        handler.handleResult(collector, new SuccessOutcome("ok"));
        handler.handleResult(collector, new FailureOutcome("failed"));
        assertEquals(Arrays.asList("ok", "failed"), collector.values);

        assertSame(Defaults.serializerSet, handler.provide(SerializerSet.class));
        assertNull(handler.provide(String.class));
        assertTrue(handler.provide(ChannelHandler.class) instanceof ChannelHandler);
        // provide(ChannelHandler.class) gives null only while the shared flag is set.
        RuntimeFlags.current.flag.set(true);
        try {
            assertNull(handler.provide(ChannelHandler.class));
        } finally {
            RuntimeFlags.current.flag.set(false);
        }
    }
}
