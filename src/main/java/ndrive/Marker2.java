package ndrive;

/**
 * Marker interface with no members: the route finder service carries it, and a handler's run
 * takes it as the scope it was started from.
 */
public interface Marker2 {
}
