package unnamed;

/** A job, known by its uri. */
public final class Job {
    /**
     * The job's identity, typed Object, so any form of uri is kept as given.
     */
    public final Object uri;

    public Job(Object uri) {
        this.uri = uri;
    }
}
