package unnamed;

import android.os.Parcel;

/** Shared static helpers. */
public final class Helpers {

    /** Fails with message when condition does not hold. */
    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Parcel fields: a header int holds the field id in its low 16 bits and the payload size in
    // its high 16 bits; a size of 0xFFFF there means the size follows as its own int.

    /** Opens a field whose size is filled in by finishObjectHeader; returns where its payload starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // A size of 0xFFFF in the high bits means the real size follows; the 0 is its placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Only for sizes below 0xFFFF, since the size must fit the header's high 16 bits.
        parcel.writeInt(size << 16 | id);
    }

    /** A null string is left out, so it reads back as absent. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before the payload: a payload from 12 to 40 writes 28 at position
        // 8.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Moves back to the end of the payload, so later fields are written after it.
        parcel.setDataPosition(end);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
