/*
 * Drives TargetTaskRunnable, which acts on a target with one argument according to an integer
 * kind, under Robolectric. Most of the file replays an RTSP exchange. send builds a request,
 * writes it to the in-memory out stream, clears that stream and returns the CSeq just used. reply
 * then feeds a fake response to the client's listener through kind 28, so each assertion reads
 * whatever the client wrote next. Other tests cover connectivity broadcasts, job and track
 * forwarding, snapshot diffs sent over a fake Flutter channel, and assorted task results and
 * queues.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.*;
import android.telephony.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import io.flutter.embedding.engine.a;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TargetTaskRunnableTest {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The u:p credentials in this URI supply the username used later in the Digest Authorization
     * header.
     */
    final RtspClient client = new RtspClient(Uri.parse("rtsp://u:p@localhost/s"), "ua", out);

    static void run(int kind, Object target, Object argument) {
        new TargetTaskRunnable(kind, target, argument).run();
    }

    int send(int method, Object... headers) {
        client.requests.send(client.requests.createRequest(method, null,
                CompactImmutableMap.create(headers.length / 2, headers, null), client.uri));
        out.reset();
        // number is the next CSeq to hand out, so the request just sent carries number - 1.
        return client.requests.number - 1;
    }

    void reply(int status, int cseq, String... rest) {
        var lines = new ArrayList<>(List.of("RTSP/1.0 " + status + " X", "CSeq: " + cseq));
        lines.addAll(List.of(rest));
        // An empty line ends the headers; if rest already contains one, v=0 is appended as a body
        // line instead.
        lines.add(lines.contains("") ? "v=0" : "");
        run(28, client.listener, ImmutableList.copyOf(lines));
    }

    @Test
    public void responsesFollowTheirRequests() {
        // A CSeq 9 above the real one, and a Public list naming only SETUP, must each leave out
        // empty.
        reply(200, send(4) + 9);
        reply(200, send(4), "Public: SETUP");
        assertEquals(0, out.size());
        // An empty Public list still leads the client to send DESCRIBE.
        reply(200, send(4), "Public: ");
        assertTrue(out.toString().startsWith("DESCRIBE "));
        out.reset();
        // The lower-case header name is accepted, and DESCRIBE gets CSeq 5 because send used 4.
        reply(200, send(4), "public: OPTIONS, DESCRIBE");
        assertTrue(out.toString().startsWith("DESCRIBE rtsp://u:p@localhost/s RTSP/1.0\r\nCSeq: 5\r\n"));
        // The empty string ends the headers, so a=x and the appended v=0 form the body, read as
        // key=value lines.
        reply(200, send(2), "", "a=x");
        assertEquals(List.of("x"), ((HeaderMap) client.listener.described.body).getAll("a"));
        // Of the two challenges, Digest is answered, with the URI's username and the header's
        // realm.
        reply(401, send(2), "WWW-Authenticate: Basic realm=\"r\"", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"");
        assertTrue(out.toString().contains("Authorization: Digest username=\"u\", realm=\"r\""));
        // After method 10 is answered with a session, the client sends PLAY carrying only the id
        // before ;timeout.
        reply(200, send(10), "Session: s1;timeout=30", "Transport: TCP");
        assertTrue(out.toString().startsWith("PLAY") && out.toString().contains("Session: s1\r\n"));
        out.reset();
        // npt=1.5- is 1.5 s, i.e. 1500000 µs; relative url t resolves under /s/, while /s/v
        // resolves from the host root.
        reply(200, client.requests.number - 1, "Range: npt=1.5-", "RTP-Info: url=t;seq=4,url=/s/v;seq=5");
        assertEquals(1500000, client.listener.startUs);
        assertEquals(Map.of("url", "rtsp://u:p@localhost/s/t", "seq", "4"), client.listener.timings.get(0));
        assertEquals("rtsp://u:p@localhost/s/v", ((Map) client.listener.timings.get(1)).get("url"));
        // Idling the main looper 15 s is expected to trigger an OPTIONS request without any new
        // reply.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(out.toString().startsWith("OPTIONS"));
        // 461 sets RtspUnsupportedTransportException, 302 repeats DESCRIBE at the Location URI,
        // and 404 to method 5 becomes "PAUSE 404".
        reply(461, send(10, "Transport", "RTP/AVP"));
        assertTrue(client.error instanceof RtspUnsupportedTransportException);
        reply(302, send(2), "Location: rtsp://localhost/t");
        assertTrue(out.toString().startsWith("DESCRIBE rtsp://localhost/t "));
        reply(404, send(5));
        assertEquals("PAUSE 404", client.error.getMessage());
    }

    @Test
    public void serverRequestsAreRefused() {
        client.requests.number = 5;
        // The server's request is refused with 405, echoing its CSeq 7 and the User-Agent, and the
        // counter moves from 5 to 8, one past that CSeq.
        run(28, client.listener, ImmutableList.copyOf(List.of("GET_PARAMETER * RTSP/1.0", "CSeq: 7", "")));
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: ua\r\n\r\n", out.toString());
        assertEquals(8, client.requests.number);
    }

    @Test
    public void connectivityChangesAreReported() {
        Context context = RuntimeEnvironment.getApplication();
        var listener = new ConnectivityListener(Runnable::run);
        // Kind 23 registers the listener; LTE shown with an NR NSA display override is expected to
        // be reported as 9.
        run(23, listener, context);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, 0, TelephonyManager.NETWORK_TYPE_LTE, true, true));
        shadowOf(context.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager
                .createTelephonyDisplayInfo(0, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertEquals(9, listener.networkType);
    }

    @Test
    public void forwardersHandOnTheirArgument() {
        var service = Robolectric.setupService(JobInfoSchedulerService.class);
        // In this service, onStartJob runs kind 8, which must finish the job at once.
        service.onStartJob(null);
        assertTrue(shadowOf(service).getIsJobFinished());
        var updater = new Updater();
        updater.listener = new Listener();
        // Kind 9 forwards the update's value, kind 26 with a null argument throws, and kind 99
        // starts a contact picker for a result with the request's code.
        run(9, updater, new TrackUpdate(1));
        assertEquals(1, updater.listener.value);
        assertThrows(NullPointerException.class, () -> run(26, new BitmapTarget(updater.listener), null));
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        run(99, activity, new PickerRequest(3));
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        assertEquals("vnd.android.cursor.dir/contact", started.intent.getType());
    }

    @Test
    public void changesBetweenSnapshotsGoToTheSink() {
        var engine = new a();
        var handler = new StreamHandler();
        handler.eventSink = new EventSink(new MethodChannel(engine.c.binaryMessenger, "changes"));
        // live holds a=2, c=1 and stored holds b=2, a=1, so the diff lists a UPDATED, c ADDED and
        // b REMOVED, in that order.
        var live = new LinkedHashMap<>(Map.of("a", 2));
        live.put("c", 1);
        handler.snapshotSource = new SnapshotSource(live);
        var stored = new LinkedHashMap<>(Map.of("b", 2));
        stored.put("a", 1);
        run(10, handler, stored);
        assertEquals("[{\"key\":\"a\",\"type\":\"UPDATED\"},{\"key\":\"c\",\"type\":\"ADDED\"},{\"key\":\"b\",\"type\":\"REMOVED\"}]",
                engine.dart.received.get(0).arguments);
        // Passing the handler's own snapshot back gives no differences, so nothing more reaches
        // the channel.
        run(10, handler, handler.snapshotMap);
        assertEquals(1, engine.dart.received.size());
    }

    @Test
    public void resultsAndQueues() {
        var cache = new ResourceCache();
        var flushed = new TaskCompletionSource<>();
        ResourceCache.entries.put(2, 2);
        // Kind 1 empties the static entries and completes the task; with memory set to an
        // immutable Map.of(), the task fails with UnsupportedOperationException instead.
        run(1, cache, flushed);
        assertTrue(flushed.getTask().isSuccessful() && ResourceCache.entries.isEmpty());
        cache.memory = Map.of();
        run(1, cache, flushed = new TaskCompletionSource<>());
        assertTrue(flushed.getTask().getException() instanceof UnsupportedOperationException);

        var closed = new TaskCompletionSource<>();
        // Kind 2 completes the task with Kotlin's Unit even for a plain string target.
        run(2, "unknown", closed);
        assertEquals(Unit.INSTANCE, closed.getTask().getResult());

        var reply = new a.Reply();
        // An OutOfMemoryError thrown while delivering success must come back as an error reply
        // with code out_of_memory.
        run(22, new ResultHolder(new MethodResultSink() {
            public void success(Object result) {
                throw new OutOfMemoryError();
            }

            public void error(String code, String message, Object details) {
                reply.error(code, message, details);
            }

            public void notImplemented() {
            }
        }), "big");
        assertEquals("out_of_memory", reply.errorCode);

        var loaded = new TaskCompletionSource<>();
        run(7, new Provider(() -> "x"), loaded);
        assertEquals("x", loaded.getTask().getResult());

        var queue = new SyncQueue();
        var ran = new ArrayList<>();
        // With ready -1 the item is held back; once ready is 0, the next run drains both items in
        // arrival order.
        queue.ready = -1;
        run(13, queue, new SyncItem(() -> ran.add("a")));
        assertTrue(ran.isEmpty());
        queue.ready = 0;
        run(13, queue, new SyncItem(() -> ran.add("b")));
        assertEquals(List.of("a", "b"), ran);

        var transfer = new TransferController(new byte[3]);
        transfer.offset = 1;
        run(14, transfer, new Chunk(new byte[]{1, 2, 3}));
        // The expected 2 is the 3-byte buffer length minus offset 1.
        assertEquals(2, transfer.result.get());
    }
}
