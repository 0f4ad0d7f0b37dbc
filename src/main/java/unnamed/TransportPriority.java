package unnamed;

/** How urgently events of a transport are sent. */
public enum TransportPriority {
    /**
     * Declaration order fixes ordinal(): DEFAULT 0, VERY_LOW 1, HIGHEST 2.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
