/*
 * Holds the state of a suspended deleteAccount call: the resumed result and a label. On resume it
 * sets the label's sign bit and calls deleteAccount again, passing this same object.
 */
package ndrive;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendLambdaContinuation extends ContinuationImpl {
    public AccountManager2 savedManager;
    public Object result;
    public int label;
    public final AccountManager2 manager;

    public SuspendLambdaContinuation(AccountManager2 accountManager, Continuation continuation) {
        super(continuation);
        this.manager = accountManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteAccount(this);
    }
}
