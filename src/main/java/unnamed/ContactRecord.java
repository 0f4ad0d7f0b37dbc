package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A contact as it is sent to the Dart side: its id, display name and values per property. */
public final class ContactRecord {
    public final String id;
    public final String displayName;
    public final Map<String, List<String>> properties;

    /**
     * Set bits in defaultsMask replace the passed values: 2 clears the display name, 4 empties the
     * properties. Higher bits stand for fields this record does not keep.
     */
    public ContactRecord(String id, String displayName, Map<String, List<String>> properties, int defaultsMask) {
        this.id = id;
        this.displayName = (defaultsMask & 2) != 0 ? null : displayName;
        // A null map becomes an empty one, so toMap does not fail on it.
        this.properties = (defaultsMask & 4) != 0 || properties == null ? new LinkedHashMap<>() : properties;
    }

    public Map<String, Object> toMap() {
        // id and displayName are put last, so a property with either name is overwritten.
        Map<String, Object> map = new HashMap<>(properties);
        map.put("id", id);
        map.put("displayName", displayName);
        return map;
    }
}
