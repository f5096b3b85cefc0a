/*
 * Coroutine continuation for KeyedStore.process. Its fields hold what process keeps across a
 * suspension, and on resumption it records the result and calls process again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
public final class SuspendingContinuation extends ContinuationImpl {
    public final KeyedStore owner;

    public KeyedStore state;

    public Mutex context;

    public Object result;

    public int label;

    public SuspendingContinuation(KeyedStore ldp, Continuation cu) {
        super(cu);
        this.owner = ldp;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the usual signal, read by the suspending method, that
        // it is being resumed with result rather than called fresh.
        this.label |= 0x80000000;
        return this.owner.process(this);
    }
}
