package ndrive;

/**
 * The signal stream a repeat handler reads: resume sends one more signal (the previous round has
 * ended) to whatever the handler built on it. Calls from several threads are passed on one at a
 * time.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QueueSource extends Observable2 {
    public final BufferQueue queue;

    public QueueSource(BufferQueue queue) {
        this.queue = queue;
    }

    public final synchronized void resume(Object signal) {
        queue.onNext(signal);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        queue.subscribe(subscriber);
    }
}
