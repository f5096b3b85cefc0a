package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/** Suspending steps run on the Java continuations that keep their locals. */
public final class SuspendHelper {
    private SuspendHelper() {
    }

    /**
     * Waits for job to end (join, the one suspension; SuspendContinuation5 is its state), then
     * gives what flow gives.
     */
    public static Object invoke(Job job, ZeroArgFunction flow, Continuation completion) {
        SuspendContinuation5 state;
        if (completion instanceof SuspendContinuation5 && (((SuspendContinuation5) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation5) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation5(completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.flow = flow;
                state.label = 1;
                if (job.join(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return state.flow.invoke();
    }

    /**
     * SuspendTask.run: the task's value (invoke), handed to collector when there is one, and
     * returned (SuspendContinuation11 is its state).
     */
    public static Object run(SuspendTask task, ValueMapper collector, Continuation completion) {
        SuspendContinuation11 state;
        if (completion instanceof SuspendContinuation11 && (((SuspendContinuation11) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation11) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation11(task, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.innerContinuation = collector;
                state.label = 1;
                value = task.invoke(state);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                return state.savedValue;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (state.innerContinuation == null) {
            return value;
        }
        state.savedValue = value;
        state.label = 2;
        if (state.innerContinuation.map(value, state) == suspended) {
            return suspended;
        }
        return state.savedValue;
    }
    /** SyncCoordinator.openSession: IdleEvent sent on the coordinator's events, then the coordinator. */
    public static Object openSession(SyncCoordinator coordinator, Continuation completion) {
        DelegatingContinuation state;
        if (completion instanceof DelegatingContinuation && (((DelegatingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (DelegatingContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DelegatingContinuation(coordinator, completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.target = coordinator;
                state.label = 1;
                if (coordinator.getEvents().send(IdleEvent.INSTANCE, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return state.target;
    }
}
