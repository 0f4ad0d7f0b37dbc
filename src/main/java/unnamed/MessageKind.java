package unnamed;

/**
 * A ProtoEnumMessage's kind. The schema that names the kinds is left empty, so only
 * UNRECOGNIZED, which stands for a number this build does not know, is declared.
 */
public enum MessageKind {
    /**
     * -1 is not a wire number; EnumChecks refuses to set it.
     */
    UNRECOGNIZED(-1);

    public final int number;

    MessageKind(int number) {
        this.number = number;
    }

    /** The kind with this number, or null when none has it. */
    public static MessageKind forNumber(int number) {
        for (MessageKind kind : values()) {
            // UNRECOGNIZED is skipped, so -1 gives null rather than UNRECOGNIZED.
            if (kind != UNRECOGNIZED && kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
