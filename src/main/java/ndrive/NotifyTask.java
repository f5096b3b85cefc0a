package ndrive;

/** Hands a value to a PlaybackParamsStore on its thread; kind 16 is a new queue snapshot. */
public final class NotifyTask implements Runnable {
    public final PlaybackParamsStore store;
    public final int kind;
    public final Object value;

    public NotifyTask(PlaybackParamsStore store, int kind, Object value) {
        this.store = store;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 16) {
            store.queue = value;
        }
    }
}
