package unnamed;

import android.database.Cursor;

/** Shared close helpers. */
public final class CloseUtils {

    /** Closes the cursor after cause was thrown; a failure to close is added to cause. */
    public static void closeFinally(Cursor cursor, Throwable cause) {
        try {
            cursor.close();
        } catch (Throwable closeError) {
            // The original failure stays primary; the close failure is only attached.
            cause.addSuppressed(closeError);
        }
    }
}
