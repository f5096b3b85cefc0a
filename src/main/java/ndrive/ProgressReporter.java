package ndrive;

import java.util.function.LongConsumer;

/** Hands a download's byte offset on while the download that owns it has not been stopped. */
public final class ProgressReporter {
    /** The download the reporter belongs to. */
    public static final class Owner {
        public volatile boolean stopped;
    }

    public final Owner owner;
    public final LongConsumer listener;

    public ProgressReporter(Owner owner, LongConsumer listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void report(long offset) {
        if (owner.stopped) {
            return;
        }
        listener.accept(offset);
    }
}
