/*
 * Holds a contact note's text with optional field metadata, and builds a ContentProviderOperation
 * that inserts the note as a data row in the contacts provider. Equality and hashing use only the
 * note text.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.Objects;

public final class ContactNote {
    public final FieldMetadata metadata;
    public final String note;

    public ContactNote(FieldMetadata metadata, String note) {
        Objects.requireNonNull(note);
        this.note = note;
        this.metadata = metadata;
    }

    /**
     * Bit 1 clears rawContactId, bit 2 sets backReference to 0, and bit 4 turns yielding off. For
     * example, mask 5 drops the id and the yield but keeps the given back-reference index.
     */
    public static ContentProviderOperation newInsertOperation(ContactNote contactNote, Long rawContactId, int backReference, boolean yieldAllowed, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            rawContactId = null;
        }
        if ((defaultsMask & 2) != 0) {
            backReference = 0;
        }
        if ((defaultsMask & 4) != 0) {
            yieldAllowed = false;
        }
        Objects.requireNonNull(contactNote);
        ContentProviderOperation.Builder newInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        // A concrete raw contact id takes priority. Otherwise the row points to the result of an
        // earlier operation in the same batch, at index backReference.
        if (rawContactId != null) {
            newInsert.withValue("raw_contact_id", rawContactId);
        } else {
            newInsert.withValueBackReference("raw_contact_id", backReference);
        }
        if (yieldAllowed) {
            newInsert.withYieldAllowed(true);
        }
        // The row uses the note mimetype, with the text in the data1 column.
        newInsert.withValue("mimetype", "vnd.android.cursor.item/note");
        newInsert.withValue("data1", contactNote.note);
        return newInsert.build();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactNote)) {
            return false;
        }
        // metadata is not compared, so notes with the same text and different metadata are equal,
        // which matches hashCode.
        String otherNote = ((ContactNote) other).note;
        return Intrinsics.areEqual(this.note, otherNote);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.note);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Note(note=" + this.note + ", metadata=" + this.metadata + ')';
    }
}
