/*
 * Continuation for the suspending AppState.refresh, keeping the label, last result, an iterator
 * and a mutex across suspensions, and resuming by calling refresh(false, this) again.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class AppStateRefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppState owner;
    public Iterator iterator;
    public kotlinx.coroutines.sync.Mutex state;

    public AppStateRefreshContinuation(AppState appState, Continuation continuation) {
        super(continuation);
        this.owner = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the coroutine convention that flags a resumed call
        // before refresh is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
