package ndrive;

/** A route overlay's theme, held by its options. */
public final class RouteTheme {
}
