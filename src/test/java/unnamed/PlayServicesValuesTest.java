/*
 * Checks small Play Services values without Android. FlaggedString validates its string only when
 * flagged and compares both parts. StatusPendingResult returns its own status. TaskStatusCallback
 * maps a status to success or to an ApiException. AndroidClientInfo compares all fields. A
 * TransportContext prints its name, priority and extras, and SettingsHolder starts with default
 * settings.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class PlayServicesValuesTest {

    @Test
    public void flaggedStringChecksOnlyWhenFlagged() {
        // A flagged string must be non-empty and non-null, while an unflagged one may be null.
        assertThrows(IllegalArgumentException.class, () -> new FlaggedString("", true));
        assertThrows(IllegalArgumentException.class, () -> new FlaggedString(null, true));
        assertNull(new FlaggedString(null, false).value);
        assertNotEquals(new FlaggedString("a", true), new FlaggedString("a", false));
        assertNotEquals(new FlaggedString("a", true), new FlaggedString("b", true));
    }

    @Test
    public void statusResultsAndCallback() {
        Status own = new Status(7);
        // createFailedResult ignores the status passed in and returns the one it holds.
        assertSame(own, new StatusPendingResult(own).createFailedResult(new Status(8)));

        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        // Status code 0 completes the task successfully with a null result; code 13 below fails it
        // with an ApiException carrying that same status.
        new TaskStatusCallback(ok).onResult(new Status(0));
        assertTrue(ok.getTask().isSuccessful());
        assertNull(ok.getTask().getResult());

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        Status error = new Status(13);
        new TaskStatusCallback(failed).onResult(error);
        Task<Object> task = failed.getTask();
        assertTrue(task.isComplete() && !task.isSuccessful());
        assertSame(error, ((ApiException) task.getException()).status);
    }

    @Test
    public void clientInfoEqualityAndHash() {
        AndroidClientInfo a = info("Pixel", null);
        assertEquals(a, info("Pixel", null));
        assertEquals(a.hashCode(), info("Pixel", null).hashCode());
        assertNotEquals(a, info("Pixel", "310260"));
        // A null model differs from a set one, so equality and hashing cope with null fields.
        assertNotEquals(a, info(null, null));
    }

    private static AndroidClientInfo info(String model, String mccMnc) {
        return new AndroidClientInfo(35, model, "hw", "dev", "prod", "os", "maker", "fp", "en", "US", mccMnc, "1");
    }

    /**
     * An anonymous implementation, so toString comes from the TransportContext type itself.
     */
    private static TransportContext context(byte[] extras) {
        return new TransportContext() {
            public String getName() {
                return "cct";
            }

            public byte[] getExtras() {
                return extras;
            }

            public TransportPriority getPriority() {
                return TransportPriority.HIGHEST;
            }
        };
    }

    @Test
    public void transportContextPrintsAndSettingsStartWithDefaults() {
        assertEquals("TransportContext(cct, HIGHEST, AQID)", context(new byte[]{1, 2, 3}).toString());
        // Null extras print as an empty string after the priority.
        assertEquals("TransportContext(cct, HIGHEST, )", context(null).toString());

        SettingsHolder holder = new SettingsHolder();
        assertFalse(holder.primarySettings.enabled);
        assertTrue(holder.secondarySettings.filterByAccounts);
        assertFalse(holder.secondarySettings.enabled || holder.secondarySettings.verifyPhone);
        assertFalse(holder.tertiarySettings.enabled);
        // The quaternary settings default to an unflagged null string.
        assertEquals(new FlaggedString(null, false), holder.quaternarySettings);
    }
}
