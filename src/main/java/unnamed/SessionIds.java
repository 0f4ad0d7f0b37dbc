package unnamed;

import java.util.UUID;

public final class SessionIds {

    /** A fresh random id. */
    public static String newId() {
        // A random version 4 UUID: 36 characters including hyphens.
        return UUID.randomUUID().toString();
    }
}
