/*
 * Tests MainActivity under Robolectric against the engine's Dart side, which records the messages
 * the activity sends and dispatches Dart calls to the handlers registered per channel. Cases cover
 * startup, which view links are forwarded to Dart, and how chat extras become a single openChat
 * message on the notifications channel. They also cover the answers to Dart method calls,
 * including the speakerphone toggle, and the order and sharing of the call event entries.
 */
package app.aldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;

import com.obmefen.flutter_callkit_incoming.CallkitEventCallback.CallEvent;

import io.flutter.embedding.engine.a;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so every message sent at
     * startup is already in received when the test checks.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /**
     * On the Dart side, handlers is keyed by channel name, and received lists the activity's
     * outgoing messages in the order they were sent.
     */
    private static a.DartSide dart(MainActivity activity) {
        return activity.flutterEngine.dart;
    }

    /**
     * A plain intent with no link or chat extras must still create one high-importance Messages
     * channel and three handlers, but send nothing to Dart.
     */
    @Test
    public void startMakesTheChannelAndTheHandlers() throws Exception {
        MainActivity activity = start(new Intent());
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(
                "android.permission.READ_CONTACTS", "android.permission.ACCESS_NETWORK_STATE")));
        NotificationManager manager =
            (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, manager.getNotificationChannels().size());
        NotificationChannel channel = manager.getNotificationChannels().get(0);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Messages", channel.getName().toString());
        assertEquals(3, dart(activity).handlers.size());
        assertTrue(dart(activity).received.isEmpty());
    }

    @Test
    public void linksReachDartOnlyForTheAppSchemeAndHosts() {
        // A link in the launch intent is sent as open on the links channel and is also kept as
        // lastLink.
        MainActivity activity = start(view("aldalio://chat/7"));
        assertEquals("aldalio/links open aldalio://chat/7", dart(activity).received.get(0).toString());
        assertEquals("aldalio://chat/7", activity.lastLink);

        // Of these three links, only the https link to the www host is forwarded. The other host
        // and the http scheme are dropped, so received grows by just one and lastLink stays on the
        // forwarded link.
        activity.onNewIntent(view("https://www.chat.example/c/1"));
        activity.onNewIntent(view("https://other.example/c/1"));
        activity.onNewIntent(view("http://chat.example/c/1"));
        assertEquals(2, dart(activity).received.size());
        assertEquals("https://www.chat.example/c/1", dart(activity).received.get(1).arguments);
        assertEquals("https://www.chat.example/c/1", activity.lastLink);
    }

    @Test
    public void chatIntentsOpenTheChatOnce() {
        // A chat id extra with no message id produces openChat with an empty messageId, and the
        // same argument map is kept as chatArgs.
        Intent intent = new Intent().putExtra("aldalio_chat_id", "c1");
        MainActivity activity = start(intent);
        a.Message sent = dart(activity).received.get(0);
        assertEquals("aldalio/notifications openChat", sent.channel + " " + sent.method);
        assertEquals(Map.of("chatId", "c1", "messageId", ""), sent.arguments);
        assertEquals(sent.arguments, activity.chatArgs);

        // Handling the same intent a second time adds no message, so the chat is opened only once.
        activity.handleChatIntent(intent);
        assertEquals(1, dart(activity).received.size());

        // A new intent carrying both a link and chat extras sends openChat first and open second,
        // at indexes 1 and 2 of received.
        activity.onNewIntent(view("aldalio://chat/2")
            .putExtra("aldalio_chat_id", "c2").putExtra("aldalio_message_id", "m9"));
        assertEquals("openChat", dart(activity).received.get(1).method);
        assertEquals(Map.of("chatId", "c2", "messageId", "m9"), dart(activity).received.get(1).arguments);
        assertEquals("open", dart(activity).received.get(2).method);
    }

    @Test
    public void dartCallsAreAnswered() {
        // Launching with both a link and a chat id lets the two initial getters return the stored
        // link and the stored chat arguments.
        MainActivity activity = start(view("aldalio://x").putExtra("aldalio_chat_id", "c3"));
        a.DartSide dart = dart(activity);
        assertEquals("aldalio://x", dart.call("aldalio/links", "getInitialLink", null).result);
        assertEquals(activity.chatArgs, dart.call("aldalio/notifications", "getInitialChat", null).result);

        // A reply records whether it was answered and whether the method was implemented. Here
        // true switches the audio service's speakerphone on, and false below switches it off.
        a.Reply reply = dart.call("aldalio/audio", "setSpeakerphoneOn", true);
        assertTrue(reply.answered);
        assertTrue(reply.implemented);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());
        dart.call("aldalio/audio", "setSpeakerphoneOn", false);
        assertFalse(audio.isSpeakerphoneOn());

        // Each channel answers only its own methods: the links channel asked for the initial chat,
        // or the audio channel asked for the initial link, reports the call as not implemented.
        assertFalse(dart.call("aldalio/links", "getInitialChat", null).implemented);
        assertFalse(dart.call("aldalio/audio", "getInitialLink", null).implemented);
    }

    @Test
    public void callEventEntriesAreSharedAndOrdered() {
        assertEquals(Arrays.asList(CallEvent.ACCEPT, CallEvent.DECLINE, CallEvent.END), CallEvent.getEntries());
        // getEntries returns ACCEPT, DECLINE and END in that order, and the same list instance on
        // every call, so the identity check holds.
        assertTrue(CallEvent.getEntries() == CallEvent.getEntries());
    }
}
