/*
 * Prepares a channel id and name in static fields, then builds and adjusts a NotificationChannel
 * from them. initChannelBuilder must run before the other methods; until then both fields are
 * still null.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the app's notification channel: a plain id and name, high importance. */
public final class NotificationChannelBuilder {

    public static String channelId;
    public static String channelName;

    public static void initChannelBuilder() {
        channelId = "aldalio_messages";
        channelName = "Messages";
    }

    public static NotificationChannel createChannel() {
        // The channel starts with its id as its name and with default importance; setChannelName
        // and configureChannel replace each of these.
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setChannelName(NotificationChannel channel) {
        channel.setName(channelName);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }
}
