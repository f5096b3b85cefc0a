package ndrive;

/** The parent graph's device module a service graph's factories take; nothing is called on it. */
public interface DeviceModule {
}
