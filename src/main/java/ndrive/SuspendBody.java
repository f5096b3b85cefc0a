package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/**
 * A suspend step over a held state (CoroutineStateMachine keeps its locals): its block makes the
 * next state from the held one under a scope.
 */
public final class SuspendBody {
    /** suspend (scope, held state) -> next state. */
    public final Function3 block;
    public volatile SavedState state;

    public SuspendBody(SavedState initial, Function3 block) {
        this.state = initial;
        this.block = block;
    }

    /**
     * Runs the block on the held state (the one suspension) and holds the state it gives, unless
     * the held state was replaced meanwhile: then that one stays. Gives the state held after.
     */
    public Object execute(ScopeMarker scope, Continuation completion) {
        CoroutineStateMachine machine;
        if (completion instanceof CoroutineStateMachine && (((CoroutineStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            machine = (CoroutineStateMachine) completion;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new CoroutineStateMachine(this, completion);
        }
        Object value = machine.result;
        switch (machine.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                machine.currentBody = this;
                machine.scope = scope;
                machine.stateA = this.state;
                machine.label = 1;
                value = this.block.invoke(scope, machine.stateA, machine);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        machine.stateB = (SavedState) value;
        SuspendBody body = machine.currentBody;
        synchronized (body) {
            if (body.state == machine.stateA) {
                body.state = machine.stateB;
            }
            return body.state;
        }
    }
}
