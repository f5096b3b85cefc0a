package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The step of the cache's interval flow (its default kind): each tick is a unit value.
 */
public class TickCoroutine extends ContinuationImpl2 implements Invoker {
    public final SizeLimitedCache cache;

    public TickCoroutine(SizeLimitedCache cache, Continuation continuation) {
        super(1, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TickCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TickCoroutine(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
