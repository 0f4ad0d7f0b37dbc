package unnamed;

/** Runs the engine's Dart code; its messenger carries the channels' calls. */
public final class DartExecutor {

    /**
     * Channels built on this messenger send and receive their calls through it.
     */
    public final BinaryMessenger binaryMessenger;

    public DartExecutor(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }
}
