package ndrive;

/**
 * The hook of a subject that keeps its latest value: bound to that subject's state.
 */
public final class StateHook implements SubjectHook {
    public final SubjectState state;
    public final int kind;

    public StateHook(SubjectState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
