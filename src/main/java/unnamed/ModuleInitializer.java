package unnamed;

/** Created once when DeviceConstants loads; records that it ran. */
public final class ModuleInitializer {
    public static boolean ran;

    public ModuleInitializer() {
        ran = true;
    }
}
