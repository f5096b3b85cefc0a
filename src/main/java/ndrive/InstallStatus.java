package ndrive;

/**
 * How much of an offer is installed on the device.
 */
public enum InstallStatus {
    NOT_SET, NOT_INSTALLED, PARTIAL, INSTALLED, UPDATE_AVAILABLE
}
