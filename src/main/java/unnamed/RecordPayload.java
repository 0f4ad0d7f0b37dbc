package unnamed;

/** Part of a JobRecord. */
public final class RecordPayload {
}
