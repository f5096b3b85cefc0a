package ndrive;

/**
 * Reads one value of a player (PlaybackParamsStore.query): kind 3 its audio attributes, 4 its
 * playback params (a fresh copy in a holder), 11 the item it plays.
 */
public final class PlaybackParamsFactory {
    public final PlaybackParamsStore store;
    public final int kind;

    public PlaybackParamsFactory(PlaybackParamsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    public Object call() {
        switch (kind) {
            case 3:
                return store.audioAttributes;
            case 4:
                PlaybackParamsHolder holder = new PlaybackParamsHolder();
                holder.params = new android.media.PlaybackParams().setSpeed(store.speed);
                return holder;
            case 11:
                return store.currentItem;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
