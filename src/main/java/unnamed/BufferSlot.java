package unnamed;

/** One item of an ItemBuffer. */
public final class BufferSlot {
}
