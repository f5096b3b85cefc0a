/*
 * Keeps the suspended state of MultiProtocolHandler.createInitialized: label and context persist
 * across suspensions. invokeSuspend re-enters createInitialized with null arguments so it resumes
 * from that saved state.
 */
package ndrive;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CreateInitializedContinuation extends ContinuationImpl {
    public PacketHandlerContext context;
    public Object result;
    public int label;
    public final MultiProtocolHandler owner;

    public CreateInitializedContinuation(MultiProtocolHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this re-entry as a resumption.
        label |= Integer.MIN_VALUE;
        return this.owner.createInitialized(null, null, null, null, this);
    }
}
