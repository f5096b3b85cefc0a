package ndrive;

import kotlin.Unit;
public final class SourceCoroutine extends ContinuationImpl2 implements Invoker {
    public final SizeLimitedCache cache;

    public SourceCoroutine(SizeLimitedCache cache, SuspendContinuation continuation) {
        super(1, continuation);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the given continuation and starts it with
        // unit.
        return ((SourceCoroutine) create((SuspendContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation) {
        return new SourceCoroutine(this.cache, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the permission status is read.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((PermissionChecker) this.cache.store).collectPermissionStatus();
    }
}
