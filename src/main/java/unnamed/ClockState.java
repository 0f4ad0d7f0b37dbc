package unnamed;

/** When the app's clock started; set once by PluginHandler.initialize. */
public final class ClockState {

    public static final Object outerLock = new Object();
    public static final Object innerLock = new Object();
    public static boolean initialized;
    public static long startTime;

    /** The wall-clock time in milliseconds. */
    public static long now() {
        // Wall-clock time jumps when the device clock is set, so it is not monotonic.
        return System.currentTimeMillis();
    }
}
