package unnamed;

import java.util.Map;

import kotlin.Pair;

/** The Firebase core plugin's Java side. */
public final class CorePlugin {

    /** The app as the Dart side knows it: its name and its options. */
    public Map<String, Object> appInfo(AppInstance app) {
        // Each option is passed on as it is, including null values.
        AppOptions options = app.options;
        // Keys are the names the Dart side reads; note databaseURL with URL in capitals.
        return Maps.mapOf(new Pair<>("name", app.name), new Pair<>("options", Maps.mapOf(new Pair<>("apiKey", options.apiKey),
                new Pair<>("appId", options.appId), new Pair<>("messagingSenderId", options.messagingSenderId),
                new Pair<>("projectId", options.projectId), new Pair<>("databaseURL", options.databaseUrl),
                new Pair<>("storageBucket", options.storageBucket), new Pair<>("trackingId", options.trackingId),
                new Pair<>("clientId", options.clientId))));
    }
}
