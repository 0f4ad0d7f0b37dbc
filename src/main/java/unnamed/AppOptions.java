/*
 * Holds the eight string settings a Firebase app is initialized with; all are final, set once by
 * the constructor.
 */
package unnamed;

/** The options a Firebase app is initialized with. */
public final class AppOptions {
    public final String appId;
    public final String apiKey;
    public final String databaseUrl;
    public final String trackingId;
    public final String messagingSenderId;
    public final String storageBucket;
    public final String clientId;
    public final String projectId;

    /**
     * The arguments are positional and all strings, so two swapped values compile without error;
     * check the order against the fields.
     */
    public AppOptions(String appId, String apiKey, String databaseUrl, String trackingId, String messagingSenderId, String storageBucket, String clientId, String projectId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.trackingId = trackingId;
        this.messagingSenderId = messagingSenderId;
        this.storageBucket = storageBucket;
        this.clientId = clientId;
        this.projectId = projectId;
    }
}
