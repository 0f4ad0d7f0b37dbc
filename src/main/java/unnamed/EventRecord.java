package unnamed;

/** A logged event; JobRecord is its builder. */
public abstract class EventRecord {

    /**
     * Declares no methods; subclasses supply all of the building steps.
     */
    public abstract static class Builder {
    }
}
