package unnamed;

public final class CapacityUtil {
    /** Grows by half plus one, or to minCapacity when that is larger. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // For example, old 10 and min 12 give max(12, 10 + 5 + 1) = 16.
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
