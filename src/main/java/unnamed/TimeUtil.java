package unnamed;

/** Time conversions; UNSET stays UNSET. */
public final class TimeUtil {
    public static final long UNSET = -9223372036854775807L;

    public static long toMicros(long ms) {
        // For example, 1500 ms gives 1500000 µs; UNSET passes through unscaled.
        return ms == UNSET ? UNSET : ms * 1000;
    }
}
