package ndrive;

/**
 * Hands out a result value, and tells whether it is switched on.
 */
public interface ResultProvider {
    boolean isEnabled();

    ResultValue getValue();
}
