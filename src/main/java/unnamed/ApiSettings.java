package unnamed;

/** How an API client is run; DEFAULT is the usual set. */
public final class ApiSettings {
    /**
     * A single shared instance. The class holds no fields, so every use is alike.
     */
    public static final ApiSettings DEFAULT = new ApiSettings();
}
