/*
 * A one-argument suspending lambda that builds a BranchEvent of type branch_deep_link, stamped
 * with the current time and the store's current id.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class BranchDeepLinkCoroutine extends ContinuationImpl2 implements Invoker {
    public final SizeLimitedCache store;

    public BranchDeepLinkCoroutine(SizeLimitedCache store, Continuation continuation) {
        // Arity 1, so invoke takes only the continuation.
        super(1, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BranchDeepLinkCoroutine(this.store, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each invoke runs on a fresh copy bound to the given continuation, then resumes it with
        // Unit.
        return ((BranchDeepLinkCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        StoreSync storeSync = (StoreSync) this.store.store;
        EventOrigin origin = EventOrigin.DEFAULT;
        String type = "branch_deep_link";
        long nowMs = System.currentTimeMillis();
        // The id is 0 and the flag is false. The clock is read twice, so the two time fields can
        // differ by a few milliseconds, and the date key comes from the first reading.
        return new BranchEvent(0L, type, nowMs, storeSync.currentId(), System.currentTimeMillis(), CursorUtil.toDateKey(nowMs), false, origin);
    }
}
