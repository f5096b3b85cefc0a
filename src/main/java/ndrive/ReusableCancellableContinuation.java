package ndrive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's cancellable continuation (served) with what CancelHandler reads of it, which the served
 * class keeps private or internal: its delegate, whether it is reusable, the cause its job gives,
 * and detaching it from the job.
 */
public class ReusableCancellableContinuation<T> extends CancellableContinuationImpl<T> {
    public final Continuation<T> delegate;

    public ReusableCancellableContinuation(Continuation<T> delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.delegate = delegate;
    }

    /** Reusable in the reusable mode (2) while its dispatching delegate holds a reusable state. */
    public final boolean isReusable() {
        return resumeMode == 2 && ((DispatchingContinuation) delegate).reusableState != null;
    }

    public final Throwable cancellationCause(SessionHandle job) {
        return job.getCancellationException();
    }

    public final void detachChild() {
        detachChild$kotlinx_coroutines_core();
    }
}
