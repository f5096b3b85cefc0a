package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/** A value its collectors follow, as a state flow: each collector is handed it, then waits for a change. */
public final class ResultCollector {
    public final Object value;

    public ResultCollector(Object value) {
        this.value = value;
    }

    /**
     * A state flow's collect (ResultCollectorEmitContinuation is its state): hands collector the value when it
     * differs from the last one handed, then waits on its slot; it ends only when the collecting
     * coroutine is cancelled.
     */
    public Object emit(ValueMapper collector, Continuation completion) {
        ResultCollectorEmitContinuation state;
        if (completion instanceof ResultCollectorEmitContinuation && (((ResultCollectorEmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (ResultCollectorEmitContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResultCollectorEmitContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.stateOwner = this;
                state.store = collector;
                state.resolver = new CollectorResolver();
                Object job = state.getContext().get(Job.Key);
                state.session = job instanceof CoroutineJob2 ? (CoroutineJob2) job : null;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                state.savedState = state.stateOwner.value;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (state.label != 1) {
                if (state.session != null && !state.session.isActive()) {
                    throw state.session.getCancellationException();
                }
                Object current = state.stateOwner.value;
                if (state.savedState == null || !state.savedState.equals(current)) {
                    state.label = 1;
                    if (state.store.map(current, state) == suspended) {
                        return suspended;
                    }
                    state.savedState = current;
                }
            }
            state.label = 2;
            if (state.resolver.await(state) == suspended) {
                return suspended;
            }
        }
    }
}
