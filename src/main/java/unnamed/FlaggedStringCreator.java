/*
 * Reads field headers up to the object's end, then checks that the end was reached exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back the fields FlaggedString.writeToParcel writes; unknown ids are skipped. */
public final class FlaggedStringCreator implements Parcelable.Creator<FlaggedString> {

    @Override
    public FlaggedString createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean validate = false;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id: header
            // 0x00040002 gives id 2.
            switch ((char) header) {
                // Any nonzero int reads as true.
                case 1: validate = ParcelReader.readInt(parcel, header) != 0; break;
                case 2: value = ParcelReader.createString(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel stay false and null.
        return new FlaggedString(value, validate);
    }

    @Override
    public FlaggedString[] newArray(int size) {
        return new FlaggedString[size];
    }
}
