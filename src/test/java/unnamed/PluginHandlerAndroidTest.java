/*
 * Robolectric checks of PluginHandler: initialize records the start time only on its first call,
 * and HANDLER_22 turns the notification_data intent in a bundle into a NotificationEvent, or null
 * when that entry is missing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginHandlerAndroidTest {

    @Test
    public void initializeSetsTheStartTimeOnce() throws Exception {
        long before = ClockState.now();
        new PluginHandler(0).initialize();
        long start = ClockState.startTime;
        assertTrue(start >= before && start <= ClockState.now());
        // The sleep makes a second timestamp differ, so an unchanged start time shows the second
        // initialize kept the first.
        Thread.sleep(5);
        new PluginHandler(0).initialize();
        assertEquals(start, ClockState.startTime);
    }

    @Test
    public void kind22TurnsTheNotificationIntentIntoAnEvent() {
        Intent intent = new Intent("open");
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification_data", intent);
        NotificationEvent event = (NotificationEvent) PluginHandler.HANDLER_22.then(Tasks.forResult(bundle));
        assertSame(intent, event.intent);
        // A bundle without notification_data gives null rather than an event.
        assertNull(PluginHandler.HANDLER_22.then(Tasks.forResult(new Bundle())));
    }
}
