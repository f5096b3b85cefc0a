package ndrive;

/**
 * What the phone settings screen shows of the display settings: whether the wrong-way warnings
 * are supported where the device is (the screen lists their row only then).
 */
public final class DisplaySettingsModel {
    public final ConfigSource wrongWayWarningSupported;

    public DisplaySettingsModel(FeatureAvailability availability) {
        this.wrongWayWarningSupported = new ConfigSource(Boolean.valueOf(availability.isAvailable()));
    }
}
