package ndrive;

/**
 * The outcome of a request: its code (1 when it failed and stands empty) and its value.
 */
public final class ResultStatus {
    public final int code;
    public final Object value;

    public ResultStatus(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
