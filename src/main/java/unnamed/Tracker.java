package unnamed;

/** Tracks whether a job is active. */
public final class Tracker {
    /**
     * This is public and unsynchronized, and stays false until setActive(true).
     */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
