package ndrive;

import kotlin.jvm.functions.Function0;

/** A call to run later (callback), and cancelled with it. */
public final class PendingCall {
    public final Function0 callback;
    public volatile boolean cancelled;

    public PendingCall(Function0 callback) {
        this.callback = callback;
    }

    public final void cancel() {
        this.cancelled = true;
    }
}
