package unnamed;

import android.content.Context;

/** Permission checks. */
public final class PermissionUtil {

    /** 0 (PERMISSION_GRANTED) when the app holds permission, else -1. */
    public static int checkSelfPermission(Context context, String permission) {
        // Context.checkSelfPermission exists only from API 23.
        return context.checkSelfPermission(permission);
    }
}
