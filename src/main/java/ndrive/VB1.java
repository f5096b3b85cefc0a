package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

/** Coroutine helpers of the suspending call adapter. */
public final class VB1 {
    private VB1() {
    }

    /**
     * Throws the exception into the coroutine after it has suspended: the resume is dispatched on
     * the default dispatcher, so the caller sees the suspension marker first.
     */
    public static Object I(Exception e, Continuation continuation) {
        Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(e)));
        return cw.COROUTINE_SUSPENDED;
    }
}
