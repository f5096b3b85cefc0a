package ndrive;

/**
 * Why the wrong-way monitoring can't start: the location diagnostics collect these and the monitor
 * reports each one before it stops.
 */
public enum SdkError {
	MissingPermission,
	UnsupportedHardware,
	LocationServiceDisabled,
	PlayServicesNotAvailable
}
