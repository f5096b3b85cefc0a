package ndrive;

public final class SuspendLambdaState extends ContinuationBase {
    public Object result;
    public int label;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags re-entry through invokeSuspend. The lower bits still hold
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return LogConfig.execute(null, this);
    }
}
