/*
 * Parcelable pair of a string and a boolean flag. When the flag is set, the constructor runs
 * Checks.checkNotEmpty on the value. Equality and hashing use both fields, and writeToParcel
 * writes them as numbered fields 1 and 2 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlaggedString extends ParcelableBase {
    public static final Parcelable.Creator<FlaggedString> CREATOR = new FlaggedStringCreator();
    public final boolean validate;
    public final String value;

    public FlaggedString(String value, boolean validate) {
        if (validate) {
            Checks.checkNotEmpty(value);
        }
        this.validate = validate;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlaggedString)) {
            return false;
        }
        FlaggedString flaggedString = (FlaggedString) other;
        return this.validate == flaggedString.validate && Intrinsics.areEqual(this.value, flaggedString.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.validate), this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader after the last
        // field is written.
        int start = Helpers.beginObjectHeader(parcel, 20293);
        // Field 1 is written as a header with 4, followed by one int: 1 for true and 0 for false.
        Helpers.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.validate ? 1 : 0);
        Helpers.writeString(parcel, 2, this.value);
        Helpers.finishObjectHeader(parcel, start);
    }
}
