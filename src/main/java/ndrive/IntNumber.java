package ndrive;

/**
 * An integer value that may be absent.
 */
public final class IntNumber {
    public final Integer value;

    public IntNumber(Integer value) {
        this.value = value;
    }
}
