/*
 * Parcelable record of nine fields. writeToParcel writes them as numbered fields 1 to 9 between an
 * object header opened and closed through Helpers, and CREATOR is the factory Android uses to read
 * instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
    public final int version;
    public final int major;
    public final int minor;
    public final long timestampStart;
    public final long timestampEnd;
    public final String name;
    public final String value;
    public final int flags;
    public final int extra;

    public ConnectionInfo(int version, int major, int minor, long timestampStart, long timestampEnd, String name, String value, int flags, int extra) {
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
        this.name = name;
        this.value = value;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must reach finishObjectHeader at the end, so every field
        // write has to happen between these two calls.
        int headerStart = Helpers.beginObjectHeader(parcel, 20293);
        // Each primitive field is preceded by a header carrying its id and payload width: 4 before
        // an int and 8 before a long.
        Helpers.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Helpers.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.major);
        Helpers.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        Helpers.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestampStart);
        Helpers.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampEnd);
        // Strings use writeString with ids 6 and 7 instead of a separate writeHeader call.
        Helpers.writeString(parcel, 6, this.name);
        Helpers.writeString(parcel, 7, this.value);
        Helpers.writeHeader(parcel, 8, 4);
        // This is the flags field, not the method's flags parameter.
        parcel.writeInt(this.flags);
        Helpers.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.extra);
        Helpers.finishObjectHeader(parcel, headerStart);
    }
}
