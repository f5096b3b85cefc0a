package ndrive;

public abstract class AmazonDeviceCheck {
	/**
	 * Always 0, since the static block assigns nothing else.
	 */
	public static final int deviceKind;

	static {
		deviceKind = 0;
		// Model checks whose results are not used
		if ("Amazon".equals(DeviceInfo.manufacturer)) {
			String model = DeviceInfo.model;
			if (!"AFTM".equals(model)) {
				"AFTB".equals(model);
			}
		}
	}
}
