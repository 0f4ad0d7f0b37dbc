package unnamed;

import android.net.Uri;

/** Where a player's data comes from. */
public final class DataSpec {
    /**
     * The only source detail a spec carries; set once at construction.
     */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
