package unnamed;

/** Hands track updates to its listener, if one is set. */
public final class Updater {
    /**
     * This is null until assigned, and it is public and mutable.
     */
    public Listener listener;
}
