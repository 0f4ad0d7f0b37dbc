package unnamed;

/** MAC parameters: key size, tag size, the hash and the output variant. */
public final class KeyFormat extends KeyParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HashType hashType;
    public final OutputVariant variant;

    /**
     * Stored unchecked; both sizes are in bytes, e.g. a keySize of 32 with a tagSize of 16.
     */
    public KeyFormat(int keySizeBytes, int tagSizeBytes, HashType hashType, OutputVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
