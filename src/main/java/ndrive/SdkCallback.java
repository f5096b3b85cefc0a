package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The SDK's fixed blocks (kind picks which). Kind 0, loadPairCoroutine's first half: the
 * application context, once the start flow has set it.
 */
public final class SdkCallback extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final int kind;
    private int label;

    public SdkCallback(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SdkCallback(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SdkCallback) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new IllegalStateException("no SDK block of kind " + this.kind);
        }
        // Resumed with the context after a wait, or handed it at once.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label++ == 0) {
            return ContextAwaiter.INSTANCE.await(13L, ContextSource.APPLICATION, this);
        }
        return result;
    }
}
