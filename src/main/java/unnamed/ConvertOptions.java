package unnamed;

import android.content.Context;

/** Options for a conversion: the context whose resources it uses. */
public final class ConvertOptions {
    /**
     * Held as passed in; conversions read resources from it.
     */
    public final Context context;

    public ConvertOptions(Context context) {
        this.context = context;
    }
}
