// Stand-in for kotlinx.coroutines' cancellable continuation under the name the copied measurement
// client uses: built on the served CancellableContinuationImpl; u() makes it cancellable with its
// job, w(..) runs a handler on cancellation, q() gives the result at once or the suspension marker.
package ndrive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class Sm<T> extends CancellableContinuationImpl<T> {
    public Sm(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void u() {
        initCancellability();
    }

    /** Runs the handler when this continuation is cancelled. */
    public final void w(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }

    public final Object q() {
        return getResult();
    }
}
