package ndrive;

/**
 * What the location service can tell: location is off on the device, it is on but no fix came
 * yet, or there is a fix. LocationService.states carries it (LocationMapper folds the fix, signal
 * and providers flags into it); the navigation screen shows or hides its parts by it.
 */
public enum LocationState {
    LocationServiceDisabled,
    WaitingForLocation,
    LocationAvailable
}
