/*
 * Reads values from a Parcel in which an object and each of its fields begin with an int header.
 * The high 16 bits of that header give the size of what follows, or they are all ones to say that
 * the size comes as a separate int. validateObjectHeader reads the object header and returns where
 * the object ends. Each field reader takes a field header that the caller has already read and
 * moves the position to the end of that field, and ensureAtEnd compares the final position with
 * the returned end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.internal.ProgressionUtilKt;

/** Shared static helpers. */
public final class ParcelReader {

    // Reads the fields that Helpers.beginObjectHeader/writeHeader/writeString write.

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x00080001 gives size 8 with no further read, while header 0xFFFF0001
        // takes the size from the next int, which also moves the position past it.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before start is taken, so start lies after any separate size int.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Only the low 16 bits of the header are compared, as the char cast keeps just those.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, and end beyond dataSize would run
        // past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skips by the declared size without reading the field's contents.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // The position is set from the declared size rather than from what readString consumed, so
        // any extra bytes in the field are passed over.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        // As with strings, the declared size, not what createFromParcel read, decides where the
        // next field starts.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        // An int field must declare exactly 4 bytes and a long field exactly 8; any other size
        // throws before anything is read.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    /** The last element of first..end by step, as Kotlin's progressions compute it. */
    public static int progressionLastElement(int first, int end, int step) {
        // Example: first 1, end 10, step 3 gives 10 (1, 4, 7, 10), while end 9 gives 7.
        return ProgressionUtilKt.getProgressionLastElement(first, end, step);
    }
}
