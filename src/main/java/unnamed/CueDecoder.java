package unnamed;

/** Decodes samples of one subtitle stream type into cues. */
public interface CueDecoder {
    int getStreamType();

    /**
     * Decodes length bytes of data starting at offset; cues go to output.
     */
    void decode(byte[] data, int offset, int length, DecodeOptions format, CueConsumer output);
}
