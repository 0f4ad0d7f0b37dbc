package unnamed;

/** The Firebase options that the Dart side sends for an app. */
public final class PlatformOptions {
    /**
     * Every field starts null; any the sender omits stays null.
     */
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;
}
