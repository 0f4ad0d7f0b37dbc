package unnamed;

/** Checks on the enum values set into messages. */
public final class EnumChecks {

    /**
     * Always throws: UNRECOGNIZED has no wire number to store.
     */
    public static void rejectUnrecognized() {
        throw new IllegalArgumentException("Can't set an enum field to UNRECOGNIZED: it has no number.");
    }
}
