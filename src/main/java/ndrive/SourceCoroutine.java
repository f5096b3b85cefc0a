/*
 * Runs a suspend-lambda body whose argument is only a continuation. invoke builds a fresh instance
 * bound to that continuation and runs it, and invokeSuspend rethrows a failed result before asking
 * the cache's store, as a PermissionChecker, for its permission status.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class SourceCoroutine extends ContinuationImpl2 implements Invoker {
    public final SizeLimitedCache cache;

    public SourceCoroutine(SizeLimitedCache cache, Continuation continuation) {
        super(1, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SourceCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SourceCoroutine(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return ((PermissionChecker) this.cache.store).collectPermissionStatus();
    }
}
