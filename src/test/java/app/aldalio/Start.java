/*
 * Runs as a single test that asserts nothing; every outcome is printed to standard output instead.
 * With no properties set, it starts from a plain main intent and skips the broadcast.
 */
package app.aldalio;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import io.flutter.embedding.engine.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NotificationHelper;

/**
 * Starts the app under Robolectric: MainActivity with an intent made from -Dlink, -DchatId and
 * -DmessageId, then prints what the Dart side received. With -DreadAt it also delivers a
 * chat_read broadcast (-DchatId, -DreadAt, -Dbadge) and prints the stored read time and badge.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // ACTION_MAIN is the default. A link property replaces the whole intent with a view
        // intent, and the chat extras below are added to whichever intent was chosen.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("link");
        if (link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        String chatId = System.getProperty("chatId");
        if (chatId != null) {
            intent.putExtra("aldalio_chat_id", chatId);
        }
        if (System.getProperty("messageId") != null) {
            intent.putExtra("aldalio_message_id", System.getProperty("messageId"));
        }
        // setup() brings the activity to the resumed state, so received already holds every
        // message sent during startup when it is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("MainActivity started; channels with handlers: " + activity.flutterEngine.dart.handlers.keySet());
        for (a.Message message : activity.flutterEngine.dart.received) {
            System.out.println("Dart received: " + message);
        }

        // The broadcast reuses the chatId property. If chatId is unset, the extra is null and the
        // printed lookup key becomes read_at_null. An unset badge property is passed as a null
        // extra.
        String readAt = System.getProperty("readAt");
        if (readAt != null) {
            Application app = RuntimeEnvironment.getApplication();
            Intent broadcast = new Intent().setClass(app, AldalioNotificationReceiver.class)
                .putExtra("type", "chat_read").putExtra("chatId", chatId).putExtra("readAt", readAt)
                .putExtra("badge", System.getProperty("badge"));
            app.sendBroadcast(broadcast);
            // The looper must idle here, otherwise the receiver would not have run before the
            // preferences are read.
            ShadowLooper.idleMainLooper();
            SharedPreferences prefs = NotificationHelper.preferences(app);
            System.out.println("Stored read time of chat " + chatId + ": " + prefs.getAll().get("read_at_" + chatId));
            System.out.println("Stored badge count: " + prefs.getAll().get(NotificationHelper.BADGE_COUNT));
        }
    }
}
