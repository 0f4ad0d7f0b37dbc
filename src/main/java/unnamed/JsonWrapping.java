package unnamed;

import org.json.JSONObject;

/** Wraps maps, collections and arrays in org.json's types; hands on to JSONObject.wrap. */
public final class JsonWrapping {
    public static Object wrap(Object value) {
        // Gives JSONObject.NULL for null, and null for a value it cannot wrap.
        return JSONObject.wrap(value);
    }
}
