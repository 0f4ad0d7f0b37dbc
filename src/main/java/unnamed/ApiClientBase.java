package unnamed;

import android.app.Activity;
import android.content.Context;

/** A client of one Play services API, bound to the context and activity it runs in. */
public abstract class ApiClientBase {
    public final Context context;
    public final Activity activity;
    public final ApiDescriptor api;
    public final Object options;
    public final ApiSettings settings;

    /**
     * All five are stored as given and never checked, so activity and options may be null.
     */
    protected ApiClientBase(Context context, Activity activity, ApiDescriptor api, Object options, ApiSettings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
