package ndrive;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Runs a suspend block for a key, one call at a time per key: each key has a lock (a Mutex) that a
 * call holds while the block runs.
 */
public final class KeyedInvoker {
    /** The block, called with the key (Kotlin's suspend (String) -> Any?). */
    public final Function2 block;
    public final Map<String, Mutex> locks = new HashMap<>();

    public KeyedInvoker(Function2 block) {
        this.block = block;
    }

    /**
     * The block's value for key, run with the key's lock held (KeyLockedInvokeContinuation is the state:
     * waiting for the lock, then the block); the lock is released however the block ends.
     */
    public Object invoke(String key, Continuation completion) {
        KeyLockedInvokeContinuation state;
        if (completion instanceof KeyLockedInvokeContinuation && (((KeyLockedInvokeContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            state = (KeyLockedInvokeContinuation) completion;
            state.resumeState -= Integer.MIN_VALUE;
        } else {
            state = new KeyLockedInvokeContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = state.result;
        switch (state.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.key = key;
                synchronized (this.locks) {
                    state.state = this.locks.get(key);
                    if (state.state == null) {
                        state.state = MutexKt.Mutex(false);
                        this.locks.put(key, state.state);
                    }
                }
                state.resumeState = 1;
                if (state.state.lock(null, state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                } finally {
                    state.state.unlock(null);
                }
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            state.resumeState = 2;
            result = this.block.invoke(state.key, state);
            if (result == suspended) {
                return suspended;
            }
        } catch (Throwable error) {
            state.state.unlock(null);
            throw error;
        }
        state.state.unlock(null);
        return result;
    }
}
