package ndrive;

/** The value a failed stream falls back to; the error itself is dropped. */
public final class FallbackResult {
    public final Object value;

    public FallbackResult(Object value) {
        this.value = value;
    }
}
