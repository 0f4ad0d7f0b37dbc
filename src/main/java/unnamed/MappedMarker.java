package unnamed;

/** Marks a Kotlin read-only collection type seen from Java. */
public interface MappedMarker {
}
