package ndrive;

/** A ContinuationState that ended with an outcome; value is a FailureResult when it failed. */
public final class ResultWrapper extends ContinuationState {
    public Object value;
}
