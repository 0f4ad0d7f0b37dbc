package unnamed;

/** A value kept in a GrowableAtomicArray slot. */
public final class Element {
}
