package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Keeps the item store up to date with the items it is handed. */
public final class SyncRepository {
    public final ItemStore store;

    public SyncRepository(ItemStore store) {
        this.store = store;
    }

    /**
     * Reads the stored row of item's id on the io dispatcher (the one suspension; SuspendContinuation
     * is its state): a stored row updated later than item wins and is returned; else item is
     * written (upsert) and returned.
     */
    public Object refreshItem(Item2 item, Continuation completion) {
        SuspendContinuation state;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation(this, completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                state.item = item;
                state.label = 1;
                long id = item.getId();
                value = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> this.store.findById(id), state);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Item2 stored = (Item2) value;
        if (stored != null && stored.getUpdatedAt() > state.item.getUpdatedAt()) {
            return stored;
        }
        this.store.upsert(state.item);
        return state.item;
    }
}
