package ndrive;

/** Kind 10: once the car start's init flow gives its result, the start flow goes on (resume). */
public final class StartupLambda implements Reducer {
    public final Object target;
    public final int kind;

    public StartupLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 10:
                ((StartupFragment) this.target).startupFlowController.resume();
                return value;
            default:
                throw new IllegalStateException("StartupLambda kind " + this.kind);
        }
    }
}
