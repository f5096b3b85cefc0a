package ndrive;

/**
 * Made once by the main activity after its creation; it keeps no state and does no work of its own.
 */
public final class ActivityInitializer {
}
