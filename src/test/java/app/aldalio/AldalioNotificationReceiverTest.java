/*
 * Tests, under Robolectric, how the notification broadcast receiver stores chat read times and
 * badge counts in the notification helper's preferences. Each case sends an explicit broadcast
 * with a type, chat id c1, a read time and an optional badge. It then idles the main looper so the
 * receiver handles the broadcast, and inspects the stored preferences.
 */
package app.aldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class AldalioNotificationReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling the main looper is what delivers the broadcast; without it the preferences would be
     * read before the receiver had run.
     */
    private SharedPreferences send(String type, String readAt, String badge) {
        Intent intent = new Intent().setClass(app, AldalioNotificationReceiver.class)
            .putExtra("type", type).putExtra("chatId", "c1").putExtra("readAt", readAt);
        if (badge != null) {
            intent.putExtra("badge", badge);
        }
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        return NotificationHelper.preferences(app);
    }

    @Test
    public void chatReadStoresTheReadTimeAndBadge() {
        // The read time is stored as a long under read_at_ followed by the chat id, and the badge
        // string is parsed into an int.
        SharedPreferences prefs = send("chat_read", "1700000000123", "4");
        assertEquals(1700000000123L, prefs.getLong("read_at_c1", 0));
        assertEquals(4, prefs.getInt(NotificationHelper.BADGE_COUNT, 0));
    }

    @Test
    public void badValuesAndOtherTypes() {
        // A read time that is not a number, or a type other than chat_read, leaves the preferences
        // completely empty; not even the badge is stored.
        assertTrue(send("chat_read", "soon", "4").getAll().isEmpty());
        assertTrue(send("chat_opened", "5", "4").getAll().isEmpty());

        // A numeric read time is still stored when the badge does not parse as an int; the badge
        // key is then absent rather than zero.
        SharedPreferences prefs = send("chat_read", "5", "4.5");
        assertEquals(5L, prefs.getLong("read_at_c1", 0));
        assertTrue(!prefs.contains(NotificationHelper.BADGE_COUNT));
    }
}
