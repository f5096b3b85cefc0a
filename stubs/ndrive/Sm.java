// Stand-in for kotlinx.coroutines' cancellable continuation under the name the copied measurement
// client uses: built on the served CancellableContinuationImpl; u() makes it cancellable with its
// job, q() gives the result at once or the suspension marker.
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

    public final Object q() {
        return getResult();
    }
}
