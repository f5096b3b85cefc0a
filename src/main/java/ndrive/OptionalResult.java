package ndrive;

/**
 * A value that may be absent (null).
 */
public final class OptionalResult {
    public final Object value;

    public OptionalResult(Object value) {
        this.value = value;
    }
}
