package unnamed;

/** Options for decoding one sample; the decoders here read none. */
public final class DecodeOptions {
}
