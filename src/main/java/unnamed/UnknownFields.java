package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fields that a message read but has no place for, each under its tag, in the order read. */
public final class UnknownFields {

    /** Shared by all messages that have none; never changed. */
    public static final UnknownFields EMPTY = new UnknownFields(false);

    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    /**
     * EMPTY starts false and create() starts true; storeField throws while this is false.
     */
    public boolean mutable;

    private UnknownFields(boolean mutable) {
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(true);
    }

    public void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // Both lists grow together, so index i of each belongs to the same field.
        tags.add(tag);
        values.add(value);
    }
}
