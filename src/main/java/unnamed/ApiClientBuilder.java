package unnamed;

/** Builds the client of one API; type tells which. */
public final class ApiClientBuilder {
    /**
     * Stored as given and not read in this class.
     */
    public final int type;

    public ApiClientBuilder(int type) {
        this.type = type;
    }
}
