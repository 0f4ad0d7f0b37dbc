/*
 * Hosts the Flutter UI and passes Android intents to Dart over named method channels. When the
 * engine is configured, it registers a notification channel on API 26 and later, creates the
 * links, notifications and audio channels, and runs the launch intent through the link and chat
 * handlers. Intents that arrive later in onNewIntent go through the same two handlers. Each
 * handler stores what it extracted in a field and calls Dart only when its channel exists.
 */
package app.aldalio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.flutter.embedding.engine.a;

import java.util.Map;

import unnamed.ChannelCallHandler;
import unnamed.Collections;
import unnamed.DartExecutor;
import unnamed.Intrinsics;
import unnamed.MethodChannel;
import unnamed.Maps;
import unnamed.NotificationChannelBuilder;
import unnamed.BinaryMessenger;
import unnamed.FlutterActivity;
import kotlin.Pair;

/**
 * Android host activity. Provides:
 *  - [aldalio/links]  (platform MethodChannel — invokes "open" with a `aldalio://`
 *    or https app-link URI when one is delivered to the activity).
 *  - [aldalio/notifications]  (platform MethodChannel — invokes "openChat" with
 *    `{chatId, messageId}` when an intent carries a chat id).
 *  - [aldalio/audio]  (platform MethodChannel handled by ChannelCallHandler).
 */
public final class MainActivity extends FlutterActivity {

    public static final int DEFAULT_VALUE = 0;

    public MethodChannel linksChannel;
    public MethodChannel notificationsChannel;

    /** Last app link delivered to the activity. */
    public String lastLink;
    /** Last opened chat info (chatId/messageId) taken from an intent. */
    public Map chatArgs;


    @Override
    public final void configureFlutterEngine(a flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        DartExecutor messenger = flutterEngine.c;
        // The same binary messenger backs all three channels created below.
        BinaryMessenger binaryMessenger = messenger.binaryMessenger;

        // ── Notification Channel ────────────────────────
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, hence the version guard; the channel is
            // fully built and configured before it is registered with the system service.
            NotificationChannelBuilder.initChannelBuilder();
            
            NotificationChannel channel = NotificationChannelBuilder.createChannel();
            NotificationChannelBuilder.setChannelName(channel);
            NotificationChannelBuilder.configureChannel(channel);

            NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // ── Links Channel ───────────────────────────────
        linksChannel = new MethodChannel(binaryMessenger, "aldalio/links");
        linksChannel.setMethodCallHandler(new ChannelCallHandler(this, 0));
        // The channels are created before the launch intent is handled, so the first link or chat
        // id reaches Dart instead of being dropped by the null check.
        handleLinkIntent(getIntent());

        // ── Notifications Channel ──────────────────────
        notificationsChannel =
            new MethodChannel(binaryMessenger, "aldalio/notifications");
        notificationsChannel.setMethodCallHandler(new ChannelCallHandler(this, 1));
        handleChatIntent(getIntent());

        // ── Audio Channel ───────────────────────────────
        MethodChannel audioChannel = new MethodChannel(binaryMessenger, "aldalio/audio");
        audioChannel.setMethodCallHandler(new ChannelCallHandler(this, 2));
    }

    public final void handleLinkIntent(Intent intent) {
        // A null intent gives a null action, which fails the comparison, so the intent is never
        // dereferenced when it is null.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            Uri data = intent.getData();
            if (data != null) {
                String scheme = data.getScheme();
                boolean isAldalio = Intrinsics.areEqual(scheme, "aldalio");
                boolean isAppLink = Intrinsics.areEqual(scheme, "https") &&
                    Collections.listOf(new String[]{"chat.example", "www.chat.example"}).contains(data.getHost());
                if (isAldalio || isAppLink) {
                    String link = data.toString();
                    lastLink = link;
                    if (linksChannel != null) {
                        linksChannel.invokeMethod("open", link, null);
                    }
                }
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both handlers run for every new intent, so an intent that carries a chat extra and also
        // a VIEW link makes two separate calls to Dart.
        handleChatIntent(intent);
        handleLinkIntent(intent);
    }

    public final void handleChatIntent(Intent intent) {
        if (intent == null) return;
        String chatId = intent.getStringExtra("aldalio_chat_id");
        if (chatId != null) {
            Pair chatIdPair = new Pair("chatId", chatId);
            String messageId = intent.getStringExtra("aldalio_message_id");
            // A missing message id becomes an empty string, so Dart always receives both keys with
            // non-null values.
            if (messageId == null) messageId = "";
            Pair messageIdPair = new Pair("messageId", messageId);
            chatArgs = Maps.mapOf(chatIdPair, messageIdPair);
            if (notificationsChannel != null) {
                notificationsChannel.invokeMethod("openChat", chatArgs, null);
            }
            // With the extras removed, a later pass over the same intent, such as getIntent()
            // being handled again, finds no chat id and does not reopen the chat.
            intent.removeExtra("aldalio_chat_id");
            intent.removeExtra("aldalio_message_id");
        }
    }
}
