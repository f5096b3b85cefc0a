/*
 * Coroutine body that reads the boot state holder and turns its current state into timestamped
 * event records. For each call, create builds a fresh instance bound to the same cache, and invoke
 * then runs it. invokeSuspend does the work directly and has no suspension point. It reads the
 * holder's state twice through the shared atomic field updater, once per record type, and treats
 * the NONE sentinel as no state. The result has two slots, a boot_started record and a
 * border_node_ids record, and each slot is left null when the state does not match.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BootNodeCollector extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final SizeLimitedCache cache;

    public BootNodeCollector(SizeLimitedCache cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and each call yields a new instance that shares this
        // cache.
        return new BootNodeCollector(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BootNodeCollector) this.create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; invoke passes Unit, which is not a
        // failure.
        kotlin.ResultKt.throwOnFailure(result);
        SizeLimitedCache cache = this.cache;
        ListenerStore store = (ListenerStore) cache.store;
        UnknownType origin = UnknownType.UNKNOWN;
        BootStateHolder holder = store.context.stateHolder;
        holder.getClass();
        NamedSymbol none = ByteUtils.NONE;
        AtomicReferenceFieldUpdater updater = BootStateHolder.STATE_UPDATER;
        // Atomic read of the current state. The NONE sentinel is mapped to null before the
        // instanceof check, so a holder with no state produces no record.
        Object state = updater.get(holder);
        EventRecord borderRecord = null;
        EventRecord bootRecord;
        if ((StateNode) (state == none ? null : state) instanceof BootStartedState) {
            long currentTimeMillis = System.currentTimeMillis();
            // Id 0 and flag false, with the same timestamp used as both start and end time and as
            // the source of the formatted time string.
            bootRecord = new EventRecord(0L, "boot_started", currentTimeMillis, currentTimeMillis, CursorUtil.formatTime(currentTimeMillis),
                    false, origin);
        } else {
            bootRecord = null;
        }
        BootStateHolder holder2 = ((ListenerStore) cache.store).context.stateHolder;
        holder2.getClass();
        // The state is read again rather than reused, so this check sees the holder's value at
        // this moment, which may differ from the first read.
        Object state2 = updater.get(holder2);
        if ((StateNode) (state2 == none ? null : state2) instanceof BorderNodeState) {
            long currentTimeMillis2 = System.currentTimeMillis();
            borderRecord = new EventRecord(0L, "border_node_ids", currentTimeMillis2, currentTimeMillis2, CursorUtil.formatTime
            (currentTimeMillis2), false, origin);
        }
        // A two-slot array with the boot record first and the border record second; either slot
        // may be null.
        return ArrayUtils.toList(new EventRecord[]{bootRecord, borderRecord});
    }
}
