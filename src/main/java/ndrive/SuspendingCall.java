package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A one-value stream awaited once: later awaits answer the value it gave. */
public final class SuspendingCall {
    public final SingleTask source;
    public boolean done;
    public Object value;

    public SuspendingCall(SingleTask source) {
        this.source = source;
    }

    /**
     * The source's value: awaited on the first call (the one suspension; SuspendCallContinuation is
     * its state) and kept; an error is thrown and nothing kept.
     */
    public Object await(Continuation completion) {
        SuspendCallContinuation state;
        if (completion instanceof SuspendCallContinuation && (((SuspendCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendCallContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendCallContinuation(this, completion);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.done) {
                    return this.value;
                }
                state.target = this;
                state.label = 1;
                result = RxPlugins.await(this.source, state);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.target.value = result;
        state.target.done = true;
        return result;
    }
}
