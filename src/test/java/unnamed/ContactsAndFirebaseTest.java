/*
 * Tests contact helpers, Firebase app setup and a WebRTC hand-off under Robolectric, backed by an
 * in-memory SQLite content provider registered for the contacts authority. Cases cover the note
 * insert operation and the account queries for contact and raw contact ids. They also cover app
 * setup and its error messages, forwarding a call to the WebRTC handler, and contact picks whose
 * reply depends on the requested properties and the read permission.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.cloudwebrtc.webrtc.MethodCallHandlerImpl;
import com.google.android.gms.tasks.*;

import io.flutter.embedding.engine.a;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.webrtc.VideoTrack;

@RunWith(RobolectricTestRunner.class)
public class ContactsAndFirebaseTest {

    /** Contacts provider: a table per first path segment. */
    public static final class Provider extends ContentProvider {
        /**
         * create(null) gives an in-memory database. The columns have no declared types, so values
         * are stored as they are bound.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            db.execSQL("CREATE TABLE contacts (_id, display_name)");
            db.execSQL("CREATE TABLE raw_contacts (_id, contact_id, account_type, account_name)");
            db.execSQL("CREATE TABLE data (contact_id, mimetype, data1)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The first path segment chooses the table, so contacts/1 queries contacts. The rest
            // of the path is ignored, and only the selection filters rows.
            return db.query(uri.getPathSegments().get(0), columns, where, args, null, null, order);
        }

        void row(String table, Object... values) {
            // Builds one placeholder per value: three values give (?, ?, ?).
            db.execSQL("INSERT INTO " + table + " VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Provider provider = Robolectric.setupContentProvider(Provider.class, ContactsContract.AUTHORITY);

    @Test
    public void noteRowTakesRawContactIdOrBackReference() {
        ContentProviderResult[] earlier = {new ContentProviderResult(Uri.parse("content://c/9"))};
        // With a last argument of 0, the row takes raw contact id 5 directly and allows yield.
        // With 7, the id is resolved from the earlier result, whose URI ends in 9, and yield is
        // off.
        var op = ContactNote.newInsertOperation(new ContactNote(null, "hi"), 5L, 3, true, 0);
        ContentValues values = op.resolveValueBackReferences(earlier, 1);
        assertEquals(ContactsContract.Data.CONTENT_URI + " 5 vnd.android.cursor.item/note hi true", op.getUri() + " "
                + values.get("raw_contact_id") + " " + values.get("mimetype") + " " + values.get("data1") + " " + op.isYieldAllowed());
        op = ContactNote.newInsertOperation(new ContactNote(null, "hi"), 5L, 3, true, 7);
        assertEquals("9 false", op.resolveValueBackReferences(earlier, 1).get("raw_contact_id") + " " + op.isYieldAllowed());
    }

    @Test
    public void accountQueriesAddContactsAndRawContacts() {
        // Raw contacts 10 and 11 belong to contact 1 under account t/a, and 12 belongs to contact
        // 2 under t/b, so only contact 1 matches the account.
        provider.row("raw_contacts", 10, "1", "t", "a");
        provider.row("raw_contacts", 11, "1", "t", "a");
        provider.row("raw_contacts", 12, "2", "t", "b");
        var account = new AccountArgs("t", "a");
        var resolver = app.getContentResolver();
        var contacts = new LinkedHashSet<>();
        // Kind 0 collects the matching contact ids, and kind 1 collects their raw contact ids as
        // longs. A query for contact 7 matches nothing and adds nothing.
        new ContactsAccountTask(account, resolver, contacts, 0).invoke(List.of("1", "2"));
        assertEquals(Set.of("1"), contacts);
        var raw = new ArrayList<>();
        new ContactsAccountTask(account, resolver, raw, 1).invoke(List.of("1", "2"));
        new ContactsAccountTask(account, resolver, raw, 1).invoke(List.of("7"));
        assertEquals(List.of(10L, 11L), raw);
    }

    /**
     * Runs the setup task synchronously. On success it returns the app name from the result map;
     * on failure it returns the exception's message.
     */
    private Object setUp(Object context, PlatformOptions options) {
        var source = new TaskCompletionSource<>();
        new TaskRunnable(context, options, "app", source, new CorePlugin(), 0).run();
        var task = source.getTask();
        return task.isSuccessful() ? ((Map) task.getResult()).get("name") : task.getException().getMessage();
    }

    @Test
    public void appSetupGivesInfoOrFails() {
        var options = new PlatformOptions();
        options.apiKey = "key";
        options.appId = "id";
        options.authDomain = "a.example";
        // Setup with a context succeeds and records the auth domain under the app name. It fails
        // with no context, with an empty app id, or with a null api key. The api key message wins
        // when both the key and the app id are bad.
        assertEquals("app", setUp(app, options));
        assertEquals("a.example", FlutterFirebasePlugin.customAuthDomain.get("app"));
        assertEquals("FlutterFirebaseCorePlugin is not attached to an engine", setUp(null, options));
        options.appId = "";
        assertEquals("ApplicationId must be set.", setUp(app, options));
        options.apiKey = null;
        assertEquals("ApiKey must be set.", setUp(app, options));
    }

    @Test
    public void webRtcCallIsHandedOn() {
        var webRtc = new MethodCallHandlerImpl();
        VideoTrack track = new VideoTrack();
        // Kind 1 forwards the track and the three strings, in that order, to the WebRTC handler as
        // one call.
        new TaskRunnable(webRtc, track, "a", "b", "c", 1).run();
        assertEquals(List.of(track, "a", "b", "c"), List.of(webRtc.received.get(0)));
    }

    /**
     * Picks a contact by URI path and id, requesting the given properties, then idles the main
     * looper so the reply made there is delivered. Returns the error code if one is set, otherwise
     * the result.
     */
    private Object pick(String path, String id, String... properties) {
        var reply = new a.Reply();
        Uri uri = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, path);
        new TaskRunnable(Set.of(properties), new ContactsHandler(app), reply, id, uri).run();
        shadowOf(Looper.getMainLooper()).idle();
        return reply.errorCode != null ? reply.errorCode : reply.result;
    }

    @Test
    public void pickedContactRepliesNameOrRecord() {
        provider.row("contacts", "1", "Ann");
        provider.row("data", "1", "vnd.android.cursor.item/phone_v2", "555");
        provider.row("data", "1", "other", "x");
        // keyAlone is the record holding only id 2, which is what a pick gives when nothing is
        // found.
        Object keyAlone = new ContactRecord("2", null, null, 0).toMap();
        assertEquals(Map.of("id", "1", "displayName", "Ann"), pick("contacts/1", "1"));
        assertEquals(keyAlone, pick("none/2", "2"));
        // Asking for phone without the contacts read permission replies with the error code. Once
        // the permission is granted, phones come only from data rows of the phone mime type, so
        // the row of type other is skipped.
        assertEquals("flutter_contacts_error", pick("contacts/1", "1", "phone"));
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        assertEquals(Map.of("id", "1", "displayName", "Ann", "phone", List.of("555")), pick("contacts/1", "1", "phone"));
        // A contact with no rows gives the bare id record, even when phone is requested.
        assertEquals(keyAlone, pick("contacts/2", "2", "phone"));
    }
}
