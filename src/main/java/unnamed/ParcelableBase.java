package unnamed;

import android.os.Parcelable;

/** Base of the parcelable records; subclasses write their fields in writeToParcel. */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public final int describeContents() {
        // 0 means no file descriptors; final, so no subclass can change it.
        return 0;
    }
}
