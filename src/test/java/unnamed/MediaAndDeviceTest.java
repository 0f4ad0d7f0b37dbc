/*
 * Robolectric tests for several Android-facing pieces: a WebVTT-in-MP4 decoder, display-state
 * listeners, a file Uri loader, a bitmap-to-drawable converter, network callbacks feeding a
 * monitor and a tracker, a prioritized handler thread and an accessibility delegate. Each test
 * builds its input by hand, passes it through the class, then asserts on plain fields or framework
 * state. The bytes and box helpers build binary MP4 boxes, so the decoder sees real size-and-type
 * headers.
 */
package unnamed;

import static android.net.NetworkCapabilities.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.os.Process;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import io.flutter.embedding.engine.renderer.e;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class MediaAndDeviceTest {
    /**
     * One set-up activity serves as the Context for views, converters and system services.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Concatenates strings (in the platform default encoding) and raw byte arrays; any other part
     * type fails the cast.
     */
    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            out.writeBytes(part instanceof String ? ((String) part).getBytes() : (byte[]) part);
        }
        return out.toByteArray();
    }

    private static byte[] box(String type, Object... parts) {
        byte[] body = bytes(parts);
        // The 4-byte big-endian size counts the 8 header bytes plus the body, so an empty vtte box
        // is 8 bytes in all.
        return bytes(ByteBuffer.allocate(4).putInt(8 + body.length).array(), type, body);
    }

    @Test
    public void webvttInMp4() {
        // The settings mix valid and malformed entries, and the payload nests tags unevenly, has
        // an unknown entity and has spaces to trim.
        byte[] sample = bytes(box("vttc", box("sttg", "line:10%,end line:x position:20%,line-right size:30% align:start"),
                box("payl", " <v Bob><i>Hi <b>there</i> &amp; &x; you ")), box("vtte"), box("vttc"));
        CueConsumer consumer = new CueConsumer();
        // The sample sits between junk bytes and is decoded from offset 3 for its exact length, so
        // the decoder must respect both offset and length.
        new Mp4WebvttDecoder().decode(bytes("abc", sample, "junk"), 3, sample.length, new DecodeOptions(), consumer);

        List<SubtitleCue> cues = consumer.received.get(0).cues;
        SubtitleCue cue = cues.get(0);
        Spanned text = (Spanned) cue.text;
        // Tags are stripped, &amp; becomes & while &x; stays literal, and the outer spaces are
        // trimmed.
        assertEquals("Hi there & &x; you", text.toString());
        // The italic span covers 0 to 8, ending where </i> appears; the still-open <b> is closed
        // there too, so no style span reaches past index 8.
        assertEquals(8, text.getSpanEnd(text.getSpans(0, 1, StyleSpan.class)[0]));
        assertEquals(2, text.getSpans(3, 4, StyleSpan.class).length);
        assertEquals(0, text.getSpans(8, 20, StyleSpan.class).length);
        // line:10% gives 0.1 with end anchor 2, and the malformed line:x leaves that value;
        // position:20% with line-right gives anchor 2; size:30% gives 0.3; align:start is
        // alignment ordinal 0.
        assertArrayEquals(new float[] {0.1f, 2, 0.2f, 2, 0.3f, 0}, new float[] {cue.line, cue.lineAnchor,
                cue.position, cue.positionAnchor, cue.size, cue.textAlignment.ordinal()}, 1e-6f);
        // The vtte box yields no cue and the bare vttc box yields an empty one, so exactly two
        // cues come out.
        assertEquals("", cues.get(1).text.toString());
        assertEquals(2, cues.size());
        // Without an explicit position, alignment picks defaults: start gives 0.5 with anchor 0,
        // left gives 0 with anchor 0, and right gives 1 with anchor 2; null options are accepted.
        byte[] aligned = bytes(box("vttc", box("sttg", "align:start")), box("vttc", box("sttg", "align:left")),
                box("vttc", box("sttg", "align:right")));
        new Mp4WebvttDecoder().decode(aligned, 0, aligned.length, null, consumer);
        cues = consumer.received.get(1).cues;
        assertArrayEquals(new float[] {0.5f, 0, 0f, 0, 1f, 2}, new float[] {cues.get(0).position, cues.get(0).positionAnchor,
                cues.get(1).position, cues.get(1).positionAnchor, cues.get(2).position, cues.get(2).positionAnchor}, 0f);
        // This vttc box is 11 bytes, leaving 3 body bytes, too few for an 8-byte inner header, so
        // decoding throws.
        assertEquals("Incomplete vtt cue box header found.", assertThrows(IllegalArgumentException.class,
                () -> new Mp4WebvttDecoder().decode(box("vttc", "abc"), 0, 11, null, consumer)).getMessage());
    }

    @Test
    public void displayEvents() {
        e renderer = new e();
        DrawTracker tracker = new DrawTracker(activity);
        DisplayListenerGroup group = new DisplayListenerGroup();
        group.listeners.add(new DispatchTask(tracker, 0));
        View view = new View(activity);
        view.setAlpha(0f);
        int[] frames = {0};
        renderer.addListener(new DispatchTask(group, 2));
        renderer.addListener(new DispatchTask(new FadeInTarget(view, renderer), 3));
        renderer.addListener(new FrameCallback(new RendererHost(renderer), () -> frames[0]++));

        // One display event reaches every listener: the group and tracker turn displayed, the
        // tracker also marks fully drawn, and the fade target raises alpha to 1.
        renderer.displayed();
        assertTrue(renderer.d && group.displayed && tracker.displayed && tracker.fullyDrawn);
        assertEquals(1f, view.getAlpha(), 0f);
        view.setAlpha(0f);
        renderer.noLongerDisplayed();
        assertFalse(renderer.d || group.displayed || tracker.displayed);
        renderer.displayed();
        // On the second display the tracker stays fully drawn, the fade target leaves alpha at 0,
        // and the frame callback has run once in total.
        assertTrue(tracker.fullyDrawn && view.getAlpha() == 0f && frames[0] == 1);
    }

    @Test
    public void fileUris() {
        // Only file Uris outside the asset path are handled; fetch maps the path to a File and
        // rejects another scheme or an opaque Uri with no path, naming the Uri in the message.
        FileUriLoader loader = new FileUriLoader();
        Uri content = Uri.parse("content://media/a");
        assertTrue(loader.canHandle(Uri.parse("file:///sdcard/a")));
        assertFalse(loader.canHandle(Uri.parse("file:///android_asset/a")) || loader.canHandle(content));
        assertEquals(new File("/sdcard/a"), loader.fetch(Uri.parse("file:///sdcard/a")));
        assertEquals("Uri lacks 'file' scheme: content://media/a",
                assertThrows(IllegalArgumentException.class, () -> loader.fetch(content)).getMessage());
        assertEquals("Uri path is null: file:a",
                assertThrows(IllegalArgumentException.class, () -> loader.fetch(Uri.parse("file:a"))).getMessage());
    }

    @Test
    public void bitmaps() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The converter wraps the same bitmap object in a drawable result, and null is accepted
        // for the other arguments.
        Object result = new BitmapDrawableConverter().convert(null, bitmap, null, new ConvertOptions(activity), null);
        assertSame(bitmap, ((BitmapDrawable) ((DrawableResult) result).drawable).getBitmap());
    }

    @Test
    public void networkCallbacks() {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(7);
        shadowOf(manager).setNetworkCapabilities(network,
                new Builder().addTransportType(TRANSPORT_WIFI).addCapability(NET_CAPABILITY_INTERNET).build());
        // The monitor posts its updates to the main looper, so each step below idles that looper
        // before asserting.
        NetworkMonitor monitor = new NetworkMonitor(new Connectivity(manager), new Handler(Looper.getMainLooper()));
        NetworkListener listener = new NetworkListener(monitor, 0);

        // Capabilities with no transport report none.
        listener.onCapabilitiesChanged(network, new Builder().build());
        idleMainLooper();
        assertEquals(List.of("none"), monitor.capabilities);
        // Available and then lost: after 499 ms the monitor still reports wifi from the manager's
        // stored capabilities, so the loss has not been applied yet.
        listener.onAvailable(network);
        listener.onLost(network);
        idleMainLooper(499, MILLISECONDS);
        assertEquals(List.of("wifi"), monitor.capabilities);
        // With no active network, one more millisecond reaches the 500 ms mark, where the pending
        // update runs and reports none.
        shadowOf(manager).setActiveNetworkInfo(null);
        idleMainLooper(1, MILLISECONDS);
        assertEquals(List.of("none"), monitor.capabilities);

        NetworkStateTracker tracker = new NetworkStateTracker();
        // Kind 1 routes the same callbacks to a tracker that adds the network to its available set
        // and removes it again.
        listener = new NetworkListener(tracker, 1);
        listener.onAvailable(network);
        assertTrue(tracker.available.contains(network));
        listener.onLost(network);
        assertTrue(tracker.available.isEmpty());
    }

    @Test
    public void handlerThreads() throws Exception {
        // The holder starts a thread with this name and priority and a handler on its looper; the
        // posted task reports both from inside that thread.
        HandlerThreadHolder holder = new HandlerThreadHolder("worker", Process.THREAD_PRIORITY_BACKGROUND);
        holder.start(null);
        FutureTask<String> task = new FutureTask<>(
                () -> Thread.currentThread().getName() + Process.getThreadPriority(Process.myTid()));
        holder.handler.post(task);
        assertEquals("worker" + Process.THREAD_PRIORITY_BACKGROUND, task.get(5, SECONDS));
        // Quitting the looper lets the worker thread end.
        holder.thread.quit();
    }

    @Test
    public void accessibility() {
        View view = new View(activity);
        // The delegate makes the view's node report the Spinner class name and a popup.
        view.setAccessibilityDelegate(new SpinnerAccessibilityDelegate());
        AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
        assertEquals("android.widget.Spinner", info.getClassName());
        assertTrue(info.canOpenPopup());
    }
}
