package ndrive;

/** An entry of a download queue: its key and its index in the play order. */
public class QueueEntry {
    public final QueueKey key;
    public final int index;

    public QueueEntry(int index, int keyId) {
        this.key = new QueueKey(keyId);
        this.index = index;
    }
}
