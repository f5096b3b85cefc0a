package ndrive;

/**
 * A value a ResultProvider hands out (StaticResultProvider's); no members of its own.
 */
public interface ResultValue {
}
