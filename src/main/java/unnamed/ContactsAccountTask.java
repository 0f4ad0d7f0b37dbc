/*
 * Runs one of several jobs chosen by kind, with its three arguments cast to the types that branch
 * needs. Kinds 0 and 1 query the Android raw contacts table for one account within a batch of
 * contact ids, and add the matches to a collection the caller owns and passes in as arg3. Kind 0
 * adds distinct contact ids and kind 1 adds raw row ids. Kind 2 adds a string to a set in a
 * key-value store, keeps a running count with eviction of the smallest stored string when it would
 * reach 30, and records the last value added. Any other kind passes its arguments on to a request
 * handler.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ContactsAccountTask implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0 gathers contact ids, 1 gathers raw contact row ids, 2
     * updates the store, and any other value goes to the request handler.
     */
    public final int kind;
    /**
     * What arg1 to arg3 hold depends on kind, and invoke casts them, so arguments of the wrong
     * type only fail with a ClassCastException when the task runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes kind to 2: value is the string to record, keyName is checked against the name of the
     * key that already holds it, and setKey names the set it is added to. The cache itself is not
     * stored.
     */
    public ContactsAccountTask(AccountCache accountCache, String value, String keyName, StorageKey setKey) {
        this.kind = 2;
        this.arg1 = value;
        this.arg2 = keyName;
        this.arg3 = setKey;
    }

    @Override
    public final Object invoke(Object argument) {
        // Used when a query yields no rows or no cursor at all, so the target collection then
        // gains nothing.
        Collection emptyList = EmptyCollections.EMPTY;
        switch (this.kind) {
            case 0: {
                AccountArgs accountArgs = (AccountArgs) this.arg1;
                ContentResolver resolver = (ContentResolver) this.arg2;
                Set contactIds = (LinkedHashSet) this.arg3;
                // One batch of contact ids; they go into a String[] of selection arguments below,
                // so each must be a String or toArray fails.
                List ids = (List) argument;
                // The IN clause gets one joined entry per id; these have to line up with the ids
                // appended to the selection arguments after type and name.
                String contactIdFilter = StringUtils.concat("contact_id IN (", CollectionUtils.joinToString(ids, ",", null, null, new SelectionPlaceholder(2), 30), ")");
                List selection = ListFactory.arrayListOf(new String[]{"account_type = ?", "account_name = ?", contactIdFilter});
                List selectionArgs = ListFactory.arrayListOf(new String[]{accountArgs.type, accountArgs.name});
                // Arguments follow clause order, e.g. ids ["7","9"] give [type, name, "7", "9"].
                selectionArgs.addAll(ids);
                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                // Only contact_id is projected; query may return null, which the else branch
                // handles.
                Cursor cursor = resolver.query(uri, new String[]{"contact_id"}, CollectionUtils.joinToString(selection, " AND ", null, null, null, 62), (String[]) selectionArgs.toArray(new String[0]), null);
                List result;
                if (cursor != null) {
                    try {
                        Iterable rows;
                        if (!cursor.moveToFirst()) {
                            rows = emptyList;
                        } else {
                            ListBuilder builder = ListBuilders.create();
                            do {
                                builder.add(CursorUtils.getString(cursor, "contact_id"));
                            } while (cursor.moveToNext());
                            rows = ListBuilders.build(builder);
                        }
                        // Several raw contacts of one account can belong to the same contact, so
                        // nulls are dropped and repeats collapsed, e.g. rows "4","4",null,"6"
                        // become the two distinct ids "4" and "6".
                        result = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.filterNotNull(rows)));
                    } catch (Throwable error) {
                        // close the cursor while keeping the original failure
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeFinally(cursor, error);
                        }
                    }
                    // Reached only on success; a failure closes the cursor in the finally above
                    // and rethrows.
                    cursor.close();
                } else {
                    result = null;
                }
                // contactIds is a LinkedHashSet, so ids stay unique across batches too.
                contactIds.addAll(result != null ? result : emptyList);
                return Unit.INSTANCE;
            }
            case 1: {
                AccountArgs accountArgs = (AccountArgs) this.arg1;
                ContentResolver resolver = (ContentResolver) this.arg2;
                // Filled in place by the caller's shared list; nothing is returned but Unit.
                ArrayList rawContactIds = (ArrayList) this.arg3;
                List ids = (List) argument;
                String contactIdFilter = StringUtils.concat("contact_id IN (", CollectionUtils.joinToString(ids, ",", null, null, new SelectionPlaceholder(0), 30), ")");
                List selection = ListFactory.arrayListOf(new String[]{"account_type = ?", "account_name = ?", contactIdFilter});
                List selectionArgs = ListFactory.arrayListOf(new String[]{accountArgs.type, accountArgs.name});
                selectionArgs.addAll(ids);
                Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                // Projects the raw row _id, not the contact id, so each row yields its own value.
                Cursor cursor = resolver.query(uri, new String[]{"_id"}, CollectionUtils.joinToString(selection, " AND ", null, null, null, 62), (String[]) selectionArgs.toArray(new String[0]), null);
                ArrayList result;
                if (cursor != null) {
                    try {
                        Iterable rows;
                        if (!cursor.moveToFirst()) {
                            rows = emptyList;
                        } else {
                            ListBuilder builder = ListBuilders.create();
                            do {
                                builder.add(CursorUtils.getLong(cursor, "_id"));
                            } while (cursor.moveToNext());
                            rows = ListBuilders.build(builder);
                        }
                        // No de-duplication here because each raw row has its own _id; only nulls
                        // are removed.
                        result = CollectionUtils.filterNotNull(rows);
                    } catch (Throwable error) {
                        // close the cursor while keeping the original failure
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeFinally(cursor, error);
                        }
                    }
                    cursor.close();
                } else {
                    result = null;
                }
                rawContactIds.addAll(result != null ? result : emptyList);
                return Unit.INSTANCE;
            }
            case 2:
                KeyValueStore keyValueStore = (KeyValueStore) argument;
                StorageKey countKey = AccountCache.COUNT_KEY;
                StorageKey lastKey = AccountCache.LAST_KEY;
                // Takes the first branch only when arg1 equals the last value recorded by the else
                // branch.
                if (((String) StorageUtils.getOrDefault(keyValueStore, lastKey, "")).equals(this.arg1)) {
                    StorageKey existingKey = AccountCache.findKey(keyValueStore, (String) this.arg1);
                    if (existingKey != null) {
                        // A repeat of the last value changes the store only if it is found under a
                        // key whose name differs from keyName; then it is removed there and added
                        // to setKey's set. Count and last value stay as they were.
                        if (!existingKey.name.equals(this.arg2)) {
                            AccountCache.removeEntry(keyValueStore, (String) this.arg1);
                            // The stored collection is copied into a new HashSet before adding, so
                            // a fresh set is written back instead of the stored one being changed
                            // in place.
                            Collection<String> stored = (Collection<String>) StorageUtils.getOrDefault(keyValueStore, (StorageKey) this.arg3, new HashSet());
                            Set<String> updated = new HashSet<>(stored);
                            updated.add((String) this.arg1);
                            keyValueStore.set((StorageKey) this.arg3, updated);
                            return null;
                        }
                    }
                } else {
                    // A missing count reads as 0.
                    long count = (Long) StorageUtils.getOrDefault(keyValueStore, countKey, 0L);
                    // at the limit, drop the smallest value found in any stored set first
                    if (count + 1 == 30) {
                        long storedCount = (Long) StorageUtils.getOrDefault(keyValueStore, countKey, 0L);
                        String smallestKeyName = "";
                        String smallest = null;
                        Set smallestSet = new HashSet<>();
                        // Scans every entry whose value is a Set, across all keys, not just
                        // setKey.
                        for (Map.Entry entry : (Set<Map.Entry>) keyValueStore.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set values = (Set) entry.getValue();
                                Iterator it = values.iterator();
                                while (it.hasNext()) {
                                    String candidate = (String) it.next();
                                    if (smallest != null) {
                                        // Only a strictly smaller string replaces the current one,
                                        // so on ties the first one found is kept; order is
                                        // String.compareTo, where "a10" comes before "a9".
                                        if (smallest.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                    }
                                    smallestSet = values;
                                    smallest = candidate;
                                    smallestKeyName = ((StorageKey) entry.getKey()).name;
                                }
                            }
                        }
                        Set<String> reduced = new HashSet<String>(smallestSet);
                        reduced.remove(smallest);
                        // The reduced copy is written under a key rebuilt from the name of the key
                        // it came from.
                        keyValueStore.set(new StorageKey(smallestKeyName), reduced);
                        storedCount--;
                        keyValueStore.set(countKey, Long.valueOf(storedCount));
                        count = storedCount;
                    }

                    Collection<String> stored = (Collection<String>) StorageUtils.getOrDefault(keyValueStore, (StorageKey) this.arg3, new HashSet());
                    Set<String> updated = new HashSet<>(stored);
                    updated.add((String) this.arg1);
                    keyValueStore.set((StorageKey) this.arg3, updated);

                    // The count is written after the set, so it is incremented from the value left
                    // by any eviction.
                    keyValueStore.set(countKey, Long.valueOf(count + 1));
                    keyValueStore.set(lastKey, this.arg1);
                }
                // This branch returns null, while the contact branches and the default branch
                // return Unit.
                return null;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                ((RequestHandler) this.arg1).handle((RequestKey) this.arg2, (TargetTask) this.arg3);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; kind decides which casts invoke applies to the three arguments.
     */
    public ContactsAccountTask(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
