/*
 * Wraps runCatchingCoroutine as a suspendable two-argument block. invoke builds a fresh instance
 * bound to the scope and starts it. invokeSuspend then drives a two-step state machine keyed on
 * label, returning the suspension marker while the call is pending and Unit once it finishes.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block a launch runs as runCatchingCoroutine(action, scope): the action's error is reported,
 * never rethrown; only cancellation is rethrown.
 */
public final class RunCatchingCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final Function2 action;
    public Object scope;
    public int label;

    public RunCatchingCoroutine(Function2 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per start keeps label and scope separate between runs, so one block can
        // be launched more than once.
        RunCatchingCoroutine block = new RunCatchingCoroutine(this.action, completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunCatchingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // label is set before the call so that, if it suspends, the later resume lands in
                // case 1.
                this.label = 1;
                Object done = RunCatchingCoroutineKt.runCatchingCoroutine(this.action, (CoroutineScope) this.scope, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                // On resume the result carries the call's outcome, and a failure is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
