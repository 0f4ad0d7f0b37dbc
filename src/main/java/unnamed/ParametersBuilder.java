package unnamed;

/** Builds MAC parameters. */
public final class ParametersBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public HashType hashType;
    public OutputVariant variant;

    /** ConfigProvider passes a number that MAC parameters have no use for. */
    public ParametersBuilder(int unused) {
    }

    public final void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public final void setTagSizeBytes(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    /**
     * hashType and variant have no setter; unless assigned directly, they reach KeyFormat as null.
     */
    public final KeyFormat build() {
        return new KeyFormat(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
