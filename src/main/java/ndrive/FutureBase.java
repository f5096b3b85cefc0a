package ndrive;

/**
 * Shared state of the futures' waiter lists: ATOMIC writes the links' fields.
 */
public abstract class FutureBase implements com.google.common.util.concurrent.ListenableFuture {
    public static final LinkWriter ATOMIC = new LinkWriter();

    protected FutureBase() {
    }

    /** Writes a waiter link's thread; the field is volatile, so the write is seen by other threads. */
    public static final class LinkWriter {
        public void putThread(ThreadLink link, Thread thread) {
            link.owner = thread;
        }
    }
}
