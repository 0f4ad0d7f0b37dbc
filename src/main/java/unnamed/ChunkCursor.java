package unnamed;

/** Walks over media chunks; the times are read for the chunk that next() moved to. */
public interface ChunkCursor {

    boolean next();

    /**
     * Call only after next() has moved to a chunk.
     */
    long chunkStartTimeUs();

    long chunkEndTimeUs();
}
