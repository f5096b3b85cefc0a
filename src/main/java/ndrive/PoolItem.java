package ndrive;

import kotlin.coroutines.Continuation;

/**
 * A slot of an ObjectPool. The pool takes a slot that accepts tryAllocate and, on release, resumes
 * the continuations that free hands back (null entries are skipped). Both run under the pool's lock.
 */
public abstract class PoolItem {
    public abstract boolean tryAllocate(ObjectPool pool);

    public abstract Continuation[] free(ObjectPool pool);
}
