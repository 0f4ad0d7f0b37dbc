/*
 * Rebuilds a SignInConfiguration from a Parcel written as a sequence of field headers. It reads
 * the end position of the object, then handles each field by its id: field 2 is the consumer
 * package name, field 5 is a GoogleSignInOptions, and other ids are skipped. Finally it checks
 * that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String consumerPackageName = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) header;
            if (fieldId != 2) {
                switch (fieldId) {
                    case 5:
                        googleSignInOptions = ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                consumerPackageName = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A field that is absent from the parcel stays null here.
        return new SignInConfiguration(consumerPackageName, googleSignInOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Needed by Parcelable.Creator to make typed arrays of the right length.
        return new SignInConfiguration[size];
    }
}
