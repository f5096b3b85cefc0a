package ndrive;

/**
 * A lifecycle that streams are bound to (Transformers.of): its state machine of LifecycleEvents
 * (kind 2: an activity's).
 */
public final class StateTransformer {
    public final TaskStateMachine lifecycle;

    public StateTransformer(TaskStateMachine lifecycle, int kind) {
        this.lifecycle = lifecycle;
    }
}
