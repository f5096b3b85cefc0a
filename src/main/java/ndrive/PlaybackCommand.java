package ndrive;

/** A play-state command queued on a player (PlaybackParamsStore.enqueue): kind 2 starts playing. */
public final class PlaybackCommand implements Runnable {
    public final PlaybackParamsStore store;
    public final int kind;

    public PlaybackCommand(PlaybackParamsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            synchronized (store) {
                store.playing = true;
            }
        }
    }
}
