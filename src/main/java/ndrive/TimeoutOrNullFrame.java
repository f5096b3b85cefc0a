package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Suspended state of ThemeUtils.withTimeoutOrNull: label 1 means the block has started, and holder
 * keeps its TimeoutTask so the resumed call can tell its own timeout from others.
 */
public final class TimeoutOrNullFrame extends ContinuationImpl {
    public Ref.ObjectRef holder;
    public Object result;
    public int label;

    public TimeoutOrNullFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ThemeUtils.withTimeoutOrNull(0L, null, this);
    }
}
