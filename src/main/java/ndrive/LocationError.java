package ndrive;

/**
 * What keeps the wrong-way-driver monitor from starting: found by LocationDiagnostics, each one
 * handed to the monitor's event sink before it stops.
 */
public enum LocationError {
    MissingPermission,
    UnsupportedHardware,
    LocationServiceDisabled,
    PlayServicesNotAvailable
}
