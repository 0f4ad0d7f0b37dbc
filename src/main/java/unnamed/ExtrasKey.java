package unnamed;

/** A key of an ExtrasMap. */
public final class ExtrasKey {
}
