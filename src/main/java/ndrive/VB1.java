package ndrive;

import kotlin.coroutines.Continuation;

/** Coroutine helpers of the suspending call adapter. */
public final class VB1 {
    private VB1() {
    }

    /**
     * Throws the exception into the coroutine after it has suspended: the resume is dispatched on
     * the default dispatcher, as AbstractModelProvider.reportFailure does, so the caller sees the
     * suspension marker first.
     */
    public static Object I(Exception e, Continuation continuation) {
        AppContext.dispatcher.dispatch(continuation.getContext(), new DispatchRunnable5(continuation, 18, e));
        return cw.COROUTINE_SUSPENDED;
    }
}
