package ndrive;

/** Marks the screen that hosts the re-route bar. */
public interface ReRouteParent {
}
