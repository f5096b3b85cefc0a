package ndrive;

/** The map's camera mode: the default view, or following a route simulation. */
public enum MapMode {
    DEFAULT, SIMULATION
}
