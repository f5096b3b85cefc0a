/*
 * Resume frame for SecureConfigStore.hasFlag: invokeSuspend saves the resumed value and calls
 * hasFlag again with this frame.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SecureConfigStore store;

    public CoroutineContinuation(SecureConfigStore secureConfigStore, Continuation completion) {
        super(completion);
        this.store = secureConfigStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label so hasFlag resumes from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.store.hasFlag(this);
    }
}
