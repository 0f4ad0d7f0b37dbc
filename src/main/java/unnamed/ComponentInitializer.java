package unnamed;

/** Created once when DeviceConstants loads; records that it ran. */
public final class ComponentInitializer {
    public static boolean ran;

    public ComponentInitializer() {
        ran = true;
    }
}
