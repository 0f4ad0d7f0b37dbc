/*
 * Rebuilds a ConnectionInfo from a parcel by reading tagged fields until the object's end offset,
 * then passing all nine values to the constructor. A field that never appears keeps its default of
 * zero or null, and fields may come in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back the fields ConnectionInfo.writeToParcel writes; unknown ids are skipped. */
public final class ConnectionInfoCreator implements Parcelable.Creator<ConnectionInfo> {

    @Override
    public ConnectionInfo createFromParcel(Parcel parcel) {
        // The returned offset marks where this object's data ends and bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0, major = 0, minor = 0, flags = 0, extra = 0;
        long timestampStart = 0, timestampEnd = 0;
        String name = null, value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which carry the field id matched
            // by the cases; the whole header still goes to the reader.
            switch ((char) header) {
                case 1: version = ParcelReader.readInt(parcel, header); break;
                case 2: major = ParcelReader.readInt(parcel, header); break;
                case 3: minor = ParcelReader.readInt(parcel, header); break;
                case 4: timestampStart = ParcelReader.readLong(parcel, header); break;
                case 5: timestampEnd = ParcelReader.readLong(parcel, header); break;
                case 6: name = ParcelReader.createString(parcel, header); break;
                case 7: value = ParcelReader.createString(parcel, header); break;
                case 8: flags = ParcelReader.readInt(parcel, header); break;
                case 9: extra = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(version, major, minor, timestampStart, timestampEnd, name, value, flags, extra);
    }

    @Override
    public ConnectionInfo[] newArray(int size) {
        return new ConnectionInfo[size];
    }
}
