package ndrive;

import java.util.concurrent.Executor;

/** A callback and the executor it is called on; owner dispatches it. */
public final class CallbackEntry {
    public final Object callback;
    public final Executor executor;
    public Owner owner;

    public CallbackEntry(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CallbackEntry && this.callback.equals(((CallbackEntry) obj).callback);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    /** Where an entry is dispatched from. */
    public interface Owner {
        void dispatch(CallbackEntry entry);
    }
}
