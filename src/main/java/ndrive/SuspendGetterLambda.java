/*
 * Kotlin suspend lambda that returns whatever fetch returns from the store of its owning cache.
 * invoke builds a fresh instance bound to the given continuation and runs it at once.
 * invokeSuspend rethrows a failed prior result before fetching.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class SuspendGetterLambda extends ContinuationImpl2 implements Invoker {
    public final SizeLimitedCache owner;

    public SuspendGetterLambda(SizeLimitedCache owner, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendGetterLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SuspendGetterLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return ((CacheStore) this.owner.store).fetch();
    }
}
