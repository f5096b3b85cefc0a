package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

/**
 * Coroutine body that takes the mutex, waiting while another owner holds it.
 */
public final class LockAction implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final Mutex mutex;
    public final Object owner;

    public LockAction(Mutex mutex, Object owner) {
        this.mutex = mutex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return mutex.lock(owner, continuation);
    }
}
