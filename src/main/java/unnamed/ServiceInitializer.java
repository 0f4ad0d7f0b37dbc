package unnamed;

/** Created once when DeviceConstants loads. */
public final class ServiceInitializer {
}
