package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The step of the cache's polling flow (kind 5): each tick is a unit value, which the flow's
 * next stage turns into the poll's result.
 */
public final class PollCoroutine extends ContinuationImpl2 implements Invoker {
    public final SizeLimitedCache cache;

    public PollCoroutine(SizeLimitedCache cache, Continuation continuation) {
        super(1, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PollCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PollCoroutine(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
