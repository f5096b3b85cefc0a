/*
 * Hand-written Kotlin suspend state machines. Each method either builds a fresh continuation
 * around the caller's completion or resumes the one passed back. It then switches on the
 * continuation's label to start or continue, and stores in that continuation whatever must survive
 * the single suspension point. invoke joins a job and then calls a function, run awaits a task and
 * optionally hands its value to a collector, and openSession sends an idle event before returning
 * the coordinator.
 */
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
     * Waits for job to end (join, the one suspension; JoinThenInvokeContinuation is its state), then
     * gives what flow gives.
     */
    public static Object invoke(Job job, ZeroArgFunction flow, Continuation completion) {
        JoinThenInvokeContinuation state;
        // A set sign bit means the continuation's invokeSuspend re-entered this method with
        // itself, so clearing it restores the step number. Any other completion is wrapped in a
        // new state.
        if (completion instanceof JoinThenInvokeContinuation && (((JoinThenInvokeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (JoinThenInvokeContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new JoinThenInvokeContinuation(completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.flow = flow;
                // The label is advanced before the call so that a resume lands in case 1. flow is
                // kept in the state because the local would not survive suspension.
                state.label = 1;
                if (job.join(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // Rethrows the failure the join resumed with, if any.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return state.flow.invoke();
    }

    /**
     * SuspendTask.run: the task's value (invoke), handed to collector when there is one, and
     * returned (SuspendTaskRunContinuation is its state).
     */
    public static Object run(SuspendTask task, ValueMapper collector, Continuation completion) {
        SuspendTaskRunContinuation state;
        if (completion instanceof SuspendTaskRunContinuation && (((SuspendTaskRunContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendTaskRunContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendTaskRunContinuation(task, completion);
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
        // Without a collector the task's value is the result, and step 2 is skipped.
        if (state.innerContinuation == null) {
            return value;
        }
        // The value is saved before mapping so that it, not the collector's answer, is returned. A
        // task value of 7 whose collector suspends resumes in case 2 and still gives 7.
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
                // Kept in the state so the coordinator can be returned after the send resumes.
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
