package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/** Reads contacts from the contacts provider. */
public final class ContactReader {
    /** The property that each data row's mimetype gives a value for. */
    private static final Map<String, String> PROPERTIES = Maps.mapOf(new Pair<>(Phone.CONTENT_ITEM_TYPE, "phone"),
            new Pair<>(Email.CONTENT_ITEM_TYPE, "email"), new Pair<>(Note.CONTENT_ITEM_TYPE, "note"));

    /**
     * Reads contact id with the values of the requested properties ("phone", "email", "note"),
     * only from the given account's rows when accountType is set, and each value once when
     * deduplicate is set. Null when there is no such contact.
     */
    public static ContactRecord readContact(ContentResolver resolver, String id, Set properties, String accountType, String accountName, boolean deduplicate) {
        String displayName;
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{"display_name"}, "_id = ?", new String[]{id}, null)) {
            // A null cursor or no row both mean there is no contact with that id.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Column 0 is display_name, the only column requested.
            displayName = cursor.getString(0);
        }
        String selection = "contact_id = ?";
        List<String> args = new ArrayList<>(List.of(id));
        if (accountType != null) {
            // The account name must match along with the account type.
            selection += " AND account_type = ? AND account_name = ?";
            args.add(accountType);
            args.add(accountName);
        }
        Map<String, List<String>> values = new LinkedHashMap<>();
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"mimetype", "data1"}, selection, args.toArray(new String[0]), null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Rows of other mimetypes map to null and are skipped.
                String property = PROPERTIES.get(cursor.getString(0));
                if (property != null && properties.contains(property)) {
                    // Only properties with at least one row get a key in values.
                    List<String> list = values.computeIfAbsent(property, name -> new ArrayList<>());
                    // With deduplicate set, a repeated value is dropped; the check scans the list.
                    if (!deduplicate || !list.contains(cursor.getString(1))) {
                        list.add(cursor.getString(1));
                    }
                }
            }
        }
        // Mask 0 keeps the display name and values as given.
        return new ContactRecord(id, displayName, values, 0);
    }
}
