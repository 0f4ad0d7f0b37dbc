package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

/** A task on a target, chosen by kind. */
public final class TargetTask {
    public final Object target;

    public TargetTask(Object target, int kind) {
        this.target = target;
    }

    /** Kind 4: hands a StreamHandler's changes on to its event sink as JSON (TargetTaskRunnable kind 11). */
    public Object invoke(Object changes) {
        JSONArray events = new JSONArray();
        for (Object item : (List) changes) {
            Change change = (Change) item;
            // Map.of rejects nulls, so a change with a null key throws NullPointerException.
            events.put(new JSONObject(new TreeMap<>(Map.of("type", change.type.name(), "key", change.key))));
        }
        // The whole list goes out as one JSON array string.
        new TargetTaskRunnable(11, target, events.toString()).run();
        return Unit.INSTANCE;
    }
}
