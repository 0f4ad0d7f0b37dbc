package unnamed;

import android.content.Context;

/** A Firebase app: its name, its options and the application it runs in. */
public final class AppInstance {
    public final String name;
    public final AppOptions options;
    public final Context context;

    /**
     * Private, so initialize is the only way to build an instance.
     */
    private AppInstance(String name, AppOptions options, Context context) {
        this.name = name;
        this.options = options;
        this.context = context;
    }

    public static AppInstance initialize(AppOptions options, Context context, String name) {
        // Keeps the application context rather than the one passed in, so an activity is never
        // held.
        return new AppInstance(name, options, context.getApplicationContext());
    }
}
