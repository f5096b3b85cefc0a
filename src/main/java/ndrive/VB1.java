package ndrive;

import kotlin.coroutines.Continuation;

/** Coroutine helpers of the suspending call adapter. */
public final class VB1 {
    private VB1() {
    }

    /**
     * Throws the exception into the coroutine after it has suspended (AbstractModelProvider's
     * reportFailure), so the caller sees the suspension marker first.
     */
    public static Object I(Exception e, Continuation continuation) {
        return AbstractModelProvider.reportFailure(e, continuation);
    }
}
