package unnamed;

/** One Play services API: its name, client builder and client key. */
public final class ApiDescriptor {
    public final String name;
    public final ApiClientBuilder builder;
    public final ApiClientKey clientKey;

    /**
     * Stored as given, with no null checks on name, builder or key.
     */
    public ApiDescriptor(String name, ApiClientBuilder builder, ApiClientKey clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }
}
