/*
 * Handles broadcasts whose extras have type chat_read. It needs a chatId and a numeric readAt, and
 * passes them to NotificationHelper.markChatsRead as a one-entry map. Only after that is an
 * optional badge extra parsed and set as the badge count.
 */
package app.aldalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.Map;

import unnamed.Intrinsics;
import unnamed.NotificationHelper;
import kotlin.text.StringsKt;

/**
 * Broadcast receiver for Aldalio "chat_read" actions: records the read time
 * for the given chat and, when a badge value is supplied, sets the badge
 * count to it.
 */
public final class AldalioNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        // Each check sits inside the one before it, so a missing or unparsable value stops
        // everything after it; for example readAt "abc" gives null from toLongOrNull, and even a
        // valid badge is then ignored.
        if (extras != null && Intrinsics.areEqual(extras.getString("type"), "chat_read")) {
            String chatId = extras.getString("chatId");
            if (chatId != null) {
                String readAt = extras.getString("readAt");
                if (readAt != null) {
                    Long readAtMs = StringsKt.toLongOrNull(readAt);
                    if (readAtMs != null) {
                        Map readTimes = Collections.singletonMap(chatId, readAtMs);
                        NotificationHelper.markChatsRead(context, readTimes);
                        String badge = extras.getString("badge");
                        if (badge != null) {
                            // A badge of "3" sets the count to 3, while "3.5" or an empty string
                            // parses to null and leaves the count unchanged.
                            Number count = StringsKt.toIntOrNull(badge);
                            if (count != null) {
                                NotificationHelper.setBadgeCount(context, count.intValue());
                            }
                        }
                    }
                }
            }
        }
    }
}
