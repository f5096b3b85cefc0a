package ndrive;

/** A route overlay's bounds, held by its options. */
public final class RouteBounds {
}
