/*
 * A Runnable whose mode picks one of three jobs run over generic fields. Mode 0 sets up a Firebase
 * app from platform options and completes a TaskCompletionSource with its app info. Mode 1
 * forwards its fields to MethodCallHandlerImpl.a, and any other mode answers a contact picker
 * call. The first constructor fixes mode 2 for the contact job, while the second takes the mode
 * explicitly. Each field must hold the type the chosen mode casts it to.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.cloudwebrtc.webrtc.MethodCallHandlerImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.webrtc.VideoTrack;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object properties;
    public final String key;
    public final Object result;
    public final Object helper;

    public TaskRunnable(Set properties, ContactsHandler helper, MethodResultSink result, String key, Uri payload) {
        this.mode = 2;
        this.properties = properties;
        this.helper = helper;
        this.result = result;
        this.key = key;
        this.payload = payload;
    }

    public TaskRunnable(Object properties, Object helper, String key, Object result, Object payload, int mode) {
        this.mode = mode;
        this.properties = properties;
        this.helper = helper;
        this.key = key;
        this.result = result;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                Context context = (Context) properties;
                PlatformOptions options = (PlatformOptions) helper;
                TaskCompletionSource completionSource = (TaskCompletionSource) result;
                CorePlugin plugin = (CorePlugin) payload;
                try {
                    // A null context is reported as an unattached engine. The
                    // IllegalStateException, like every exception in this mode, is caught below
                    // and delivered through completionSource.
                    if (context != null) {
                        OptionsBuilder builder = new OptionsBuilder();
                        String apiKey = options.apiKey;
                        // apiKey and appId must be non-empty, and a failed check fails the task.
                        // The other option strings may be null.
                        Checks.checkNotEmptyWithMessage(apiKey, "ApiKey must be set.");
                        builder.text = apiKey;
                        String appId = options.appId;
                        Checks.checkNotEmptyWithMessage(appId, "ApplicationId must be set.");
                        String databaseUrl = options.databaseUrl;
                        String messagingSenderId = options.messagingSenderId;
                        String projectId = options.projectId;
                        String storageBucket = options.storageBucket;
                        String trackingId = options.trackingId;
                        String builtApiKey = builder.text;
                        final AppOptions appOptions = new AppOptions(appId, builtApiKey, databaseUrl, trackingId, messagingSenderId, storageBucket, null, projectId);
                        try {
                            // Looper.prepare throws if this thread already has a looper. That
                            // exception is ignored, so a thread that has run this before can run
                            // it again.
                            Looper.prepare();
                        } catch (Exception e) {
                            // a looper may already exist on this thread
                        }
                        String authDomain = options.authDomain;
                        if (authDomain != null) {
                            // The auth domain is stored under key in the plugin's shared map
                            // before the app is created.
                            Map<String, String> customAuthDomain = FlutterFirebasePlugin.customAuthDomain;
                            Objects.requireNonNull(customAuthDomain);
                            customAuthDomain.put(key, authDomain);
                        }
                        final AppInstance app = AppInstance.initialize(appOptions, context, key);
                        Objects.requireNonNull(plugin);
                        final TaskCompletionSource appInfoSource = new TaskCompletionSource();
                        // App info is worked out on the plugin's cached thread pool while
                        // Tasks.await blocks this thread. Tasks.await rejects the main thread, so
                        // this mode must run off it, and a failed or interrupted wait is caught
                        // below.
                        FlutterFirebasePlugin.cachedThreadPool.execute(new AppInfoTask(app, appInfoSource, plugin));
                        Task task = appInfoSource.getTask();
                        Objects.requireNonNull(task);
                        completionSource.setResult(Tasks.await(task));
                        return;
                    }
                    throw new IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine");
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
            case 1:
                MethodCallHandlerImpl.a((MethodCallHandlerImpl) properties, (VideoTrack) helper, key, (String) result, (String) payload);
                return;
            default:
                Set set = (Set) properties;
                ContactsHandler handler = (ContactsHandler) helper;
                MethodResultSink callback = (MethodResultSink) result;
                Uri uri = (Uri) payload;
                // With no requested properties, only the display name of the picked contact's uri
                // is read, and no permission is checked on this path.
                if (set.isEmpty()) {
                    String displayName;
                    try {
                        String name = null;
                        Cursor cursor = handler.context.getContentResolver().query(uri, new String[]{"display_name"}, null, null, null);
                        if (cursor != null) {
                            try {
                                // Reads the first column of the first row, or null when the cursor
                                // has no rows.
                                name = cursor.moveToFirst() ? cursor.getString(0) : null;
                            } catch (Throwable readError) {
                                // On a read error the cursor is closed with that error before it
                                // is rethrown. The outer catch then turns it into a null name.
                                CloseUtils.closeFinally(cursor, readError);
                                throw readError;
                            }
                            cursor.close();
                        }
                        displayName = name;
                    } catch (Throwable lookupError) {
                        // a failed lookup leaves the name empty
                        displayName = null;
                    }
                    // The reply always carries key, even when the name lookup failed and the name
                    // is null.
                    handler.reply(callback, new ContactRecord(key, displayName, null, 32764).toMap());
                    return;
                }
                // Reading the requested properties needs READ_CONTACTS. Without it the call gets a
                // flutter_contacts_error reply instead of data.
                if (PermissionUtil.checkSelfPermission(handler.context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    ContactRecord record = ContactReader.readContact(handler.context.getContentResolver(), key, set, null, null, false);
                    // When readContact finds nothing, a record holding only key is sent instead,
                    // so the caller gets a reply in either case.
                    Map<String, Object> contact = (record == null ? new ContactRecord(key, null, null, 32766) : record).toMap();
                    handler.reply(callback, contact);
                    return;
                } else {
                    handler.replyError("showPicker(properties: \u2026) requires READ_CONTACTS on Android. Grant the permission or call showPicker() without properties.",
                            "flutter_contacts_error", null, callback);
                    return;
                }
        }
    }
}
