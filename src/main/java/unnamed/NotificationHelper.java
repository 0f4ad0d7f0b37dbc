package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Keeps the chats' read times and the badge count in the app's SharedPreferences. */
public final class NotificationHelper {

    public static final String PREFERENCES = "aldalio_notifications";
    public static final String BADGE_COUNT = "badge_count";

    /** Stores each chat's read time, in milliseconds, under "read_at_" and the chat's id. */
    public static void markChatsRead(Context context, Map<String, Long> readTimes) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (Map.Entry<String, Long> entry : readTimes.entrySet()) {
            // Each value is unboxed, so a null read time throws NullPointerException.
            editor.putLong("read_at_" + entry.getKey(), entry.getValue());
        }
        // One apply for all chats: the times land together and the disk write runs in the
        // background.
        editor.apply();
    }

    public static void setBadgeCount(Context context, int count) {
        preferences(context).edit().putInt(BADGE_COUNT, count).apply();
    }

    public static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE: only this app can read or write the file.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
