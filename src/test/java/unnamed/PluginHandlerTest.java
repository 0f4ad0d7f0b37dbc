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

    private static ContentStream stream(String text) {
        return new ContentStream(new ByteArrayInputStream(text.getBytes()));
    }

    @Test
    public void deferredComponentCallFromDartIsAnsweredSuccessNull() {
        a engine = new a();
        new PluginHandler(engine.c.binaryMessenger);
        a.Reply reply = engine.dart.call("flutter/deferredcomponent", "installDeferredComponent", null);
        assertTrue(reply.answered && reply.implemented);
        assertNull(reply.result);
    }

    @Test
    public void decodeParsesOnlyTheFirstLine() throws Exception {
        PluginHandler handler = new PluginHandler(0);
        assertEquals(1714557600000L, handler.decode(null, stream("2024-05-01T12:00:00+02:00\nnext")));
        assertNull(handler.decode(null, stream("")));
    }

    @Test
    public void thenPassesTasksOnAndTurnsSignOutIntoSuccess() {
        Task ok = Tasks.forResult("x");
        assertSame(ok, PluginHandler.HANDLER_1.then(ok));
        TaskCompletionSource signOut = new TaskCompletionSource();
        signOut.setException(new CodedException("ERROR_INTERNAL_SUCCESS_SIGN_OUT", "signed out"));
        Task result = (Task) PluginHandler.HANDLER_1.then(signOut.getTask());
        assertTrue(result.isSuccessful());
        assertNull(result.getResult());
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.setException(new CodedException("ERROR_USER_DISABLED", "disabled"));
        assertSame(failed.getTask(), PluginHandler.HANDLER_1.then(failed.getTask()));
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
        RuntimeFlags.current.flag.set(true);
        try {
            assertNull(handler.provide(ChannelHandler.class));
        } finally {
            RuntimeFlags.current.flag.set(false);
        }
    }
}
