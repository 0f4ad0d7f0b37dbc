package unnamed;

/** Created once when DeviceConstants loads; records that it ran. */
public final class ServiceInitializer {
    public static boolean ran;

    public ServiceInitializer() {
        ran = true;
    }
}
