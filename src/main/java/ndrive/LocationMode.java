package ndrive;

/**
 * How the location provider listens: not at all, for free driving, or for navigation.
 */
public enum LocationMode {
    NONE,
    FREEROAD,
    NAVIGATION
}
