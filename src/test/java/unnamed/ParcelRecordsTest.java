/*
 * Round-trips parcelable records through a Parcel. ConnectionInfo and FlaggedString are written
 * and then rebuilt by their CREATORs. Headers built by hand with Helpers test how the readers
 * handle unknown field ids, an overlong object size and absent fields. The last test checks that
 * CredentialSavingClient keeps its activity and options and gives each instance its own client id.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {

    @Test
    public void recordsRoundTripThroughTheirCreators() {
        Parcel parcel = Parcel.obtain();
        // Both records share one parcel, so each reader must consume exactly its own bytes, as the
        // position check below confirms; 4L << 40 exercises a value beyond int range.
        new ConnectionInfo(1, 2, 3, 4L << 40, 5L, "name", null, 8, 9).writeToParcel(parcel, 0);
        new FlaggedString("text", true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ConnectionInfo info = ConnectionInfo.CREATOR.createFromParcel(parcel);
        assertEquals(new FlaggedString("text", true), FlaggedString.CREATOR.createFromParcel(parcel));
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertArrayEquals(new long[]{1, 2, 3, 4L << 40, 5, 8, 9},
                new long[]{info.version, info.major, info.minor, info.timestampStart, info.timestampEnd, info.flags, info.extra});
        assertEquals("name", info.name);
        assertNull(info.value);
    }

    @Test
    public void readerSkipsUnknownIdsAndRejectsOverlongHeader() {
        Parcel parcel = Parcel.obtain();
        // The object size sits in the 4 bytes just before start; field 77 is unknown to
        // FlaggedString, so its 4 bytes must be skipped.
        int start = Helpers.beginObjectHeader(parcel, 20293);
        Helpers.writeHeader(parcel, 77, 4);
        parcel.writeInt(123);
        Helpers.writeString(parcel, 2, "kept");
        Helpers.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // The unknown field is skipped, string field 2 is read, and the absent flag defaults to
        // false.
        assertEquals(new FlaggedString("kept", false), FlaggedString.CREATOR.createFromParcel(parcel));

        // Overwriting the object size with 1000, far past the written data, makes the reader
        // reject the parcel.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(1000);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> FlaggedString.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void signInConfigurationReadsStringAndOptions() {
        Parcel parcel = Parcel.obtain();
        // Field 3 is not read by the configuration and is skipped, while field 5 wraps the nested
        // options object.
        int start = Helpers.beginObjectHeader(parcel, 20293);
        Helpers.writeString(parcel, 2, "app.pkg");
        Helpers.writeString(parcel, 3, "skipped");
        int options = Helpers.beginObjectHeader(parcel, 5);
        new GoogleSignInOptions("server-id").writeToParcel(parcel, 0);
        Helpers.finishObjectHeader(parcel, options);
        Helpers.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        SignInConfiguration config = SignInConfiguration.CREATOR.createFromParcel(parcel);
        assertEquals("app.pkg", config.consumerPackageName);
        assertEquals("server-id", config.options.serverClientId);

        // An object with no fields leaves both the package name and the options null.
        parcel.setDataSize(0);
        Helpers.finishObjectHeader(parcel, Helpers.beginObjectHeader(parcel, 20293));
        parcel.setDataPosition(0);
        config = SignInConfiguration.CREATOR.createFromParcel(parcel);
        assertNull(config.consumerPackageName);
        assertNull(config.options);
    }

    @Test
    public void credentialSavingClientKeepsActivityAndApi() {
        HiddenActivity activity = Robolectric.buildActivity(HiddenActivity.class).get();
        CredentialSaveOptions options = new CredentialSaveOptions();
        CredentialSavingClient client = new CredentialSavingClient(activity, options);
        assertEquals("Auth.Api.Identity.CredentialSaving.API", client.api.name);
        assertSame(activity, client.activity);
        assertSame(options, client.options);
        // Each client gets a fresh id, so two built from the same inputs still differ.
        assertNotEquals(client.clientId, new CredentialSavingClient(activity, options).clientId);
    }
}
