package unnamed;

public abstract class DeviceConstants {
	public static final int NONE;

	static {
		NONE = 0;
		// Instantiated for their side effects when this class is loaded.
		new ComponentInitializer();
		new ModuleInitializer();
		new ServiceInitializer();
	}
}
