package ndrive;

/**
 * The junction of a maneuver: its settings say whether the location is written on its card; side is
 * the side of its exit (1 left, 2 right, other values none).
 */
public final class JunctionInfo {
    public Settings settings;
    public int side;

    public static final class Settings {
        public boolean enabled;
    }
}
