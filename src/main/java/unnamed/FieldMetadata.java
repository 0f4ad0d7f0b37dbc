package unnamed;

/** What the contacts provider says about one field of a contact; the note keeps it alongside. */
public final class FieldMetadata {
}
