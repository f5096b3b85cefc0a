package ndrive;

/**
 * A route calculation that ended in an error: its reason when the engine named one (errorType is
 * then its code, ordinal + 1, and hasErrorType is true), and the engine's error code.
 */
public final class RouteFailure implements RouteOutcome, RouteCalculationResult {
    public final RouteErrorReason reason;
    public final boolean hasErrorType;
    public final int errorType;
    public final int errorCode;

    public RouteFailure(RouteErrorReason reason, int errorCode) {
        this.reason = reason;
        this.hasErrorType = reason != null;
        this.errorType = reason == null ? 0 : reason.ordinal() + 1;
        this.errorCode = errorCode;
    }
}
