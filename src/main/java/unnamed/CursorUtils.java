package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Reads cursor columns by name; the column indexes are cached per cursor. */
public final class CursorUtils {
    /**
     * Weak keys let an unreachable cursor's map be dropped; WeakHashMap is unsynchronized, so
     * every access locks on it.
     */
    public static final WeakHashMap<Cursor, Map<String, Integer>> cache = new WeakHashMap<>();

    private static int index(Cursor cursor, String column) {
        synchronized (cache) {
            // A missing column is cached as -1 too, so it is not looked up again.
            return cache.computeIfAbsent(cursor, c -> new HashMap<>()).computeIfAbsent(column, cursor::getColumnIndex);
        }
    }

    /** The column's text in the current row; null when the value or the column is missing. */
    public static String getString(Cursor cursor, String column) {
        int index = index(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Long getLong(Cursor cursor, String column) {
        int index = index(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
