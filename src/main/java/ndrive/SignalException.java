package ndrive;

/** A signal request that failed with a code (2: the task can no longer start). */
public final class SignalException extends Exception {
    public final int code;

    public SignalException(int code) {
        super("Signal request failed with code " + code);
        this.code = code;
    }
}
