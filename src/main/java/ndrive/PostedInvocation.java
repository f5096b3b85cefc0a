package ndrive;

import android.os.ConditionVariable;

import kotlin.jvm.internal.Ref;

/**
 * A block run on another thread for a caller that waits on lock (kind 1): its result or what it
 * threw is stored for the caller, then the lock opens.
 */
public final class PostedInvocation implements Runnable {
    public final Ref.ObjectRef result;
    public final ZeroArgFunction block;
    public final Ref.ObjectRef thrown;
    public final ConditionVariable lock;
    public final int kind;

    public PostedInvocation(Ref.ObjectRef result, ZeroArgFunction block, Ref.ObjectRef thrown, ConditionVariable lock, int kind) {
        this.result = result;
        this.block = block;
        this.thrown = thrown;
        this.lock = lock;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.result.element = this.block.invoke();
        } catch (Throwable e) {
            this.thrown.element = e;
        } finally {
            this.lock.open();
        }
    }
}
