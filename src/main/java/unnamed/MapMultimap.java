package unnamed;

/** A multimap over a map of value collections; it counts all their values. */
public final class MapMultimap {
    /**
     * The sum of all collection sizes; KeyIterator.remove lowers it by one key's count.
     */
    public int totalSize;
}
