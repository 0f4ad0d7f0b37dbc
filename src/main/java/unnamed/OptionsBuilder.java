package unnamed;

/** Collects an option's checked text before the AppOptions are made. */
public final class OptionsBuilder {
    /**
     * Starts null and stays so until an option's text is set.
     */
    public String text;
}
