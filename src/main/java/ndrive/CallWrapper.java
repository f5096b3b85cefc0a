package ndrive;

/** A licence manager step where the task that follows a value is wanted (as LambdaAdapter). */
public final class CallWrapper extends LambdaAdapter {
    public CallWrapper(Object function, int kind) {
        super(function, kind);
    }
}
