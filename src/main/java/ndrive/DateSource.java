package ndrive;

/**
 * The date source CompositeProvider hands the app module; nothing tells more of it than that
 * cast, so it holds nothing.
 */
public final class DateSource {
}
