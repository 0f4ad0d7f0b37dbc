package unnamed;

/**
 * The channels' method codecs. Calls travel through BinaryMessenger as objects, so a codec here
 * names a channel's encoding and does no byte work.
 */
public final class CodecRegistry {

    /** Flutter's standard method codec, every MethodChannel's default. */
    public static final CodecRegistry standard = new CodecRegistry();
}
