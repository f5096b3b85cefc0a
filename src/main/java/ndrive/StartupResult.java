package ndrive;

/** The outcome of the car start's init flow. */
public enum StartupResult {
    OK
}
