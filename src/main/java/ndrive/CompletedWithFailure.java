package ndrive;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** A job's final state when it failed: the cause, and HANDLED nonzero once the failure was handled. */
public final class CompletedWithFailure {
    public static final AtomicIntegerFieldUpdater<CompletedWithFailure> HANDLED =
            AtomicIntegerFieldUpdater.newUpdater(CompletedWithFailure.class, "handled");

    public final Throwable cause;
    private volatile int handled;

    public CompletedWithFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
