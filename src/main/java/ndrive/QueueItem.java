package ndrive;

/** A queued track: its track id, payload and download status (-1 while it waits). */
public final class QueueItem extends QueueEntry {
    public final int trackId;
    public final Object payload;
    public final int status;

    public QueueItem(int index, int trackId, Object payload, int status, int keyId) {
        super(index, keyId);
        this.trackId = trackId;
        this.payload = payload;
        this.status = status;
    }
}
