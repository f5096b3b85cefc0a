package ndrive;

/** The key of a queue entry: its id in the queue's entries. */
public final class QueueKey {
    public final int id;

    public QueueKey(int id) {
        this.id = id;
    }
}
