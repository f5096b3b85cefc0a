// Stand-in for the media player library's player command base: a command
// queued on a player (PlaybackParamsStore.enqueue) with its call code; when the player runs it,
// its work (applyVolume, the name the copy gives it) runs and the command counts as done.
package ndrive;

public abstract class PlayerCommand implements Runnable {
    public final PlaybackParamsStore store;
    public final int what;

    public PlayerCommand(PlaybackParamsStore store, int what, boolean needsCompletion) {
        this.store = store;
        this.what = what;
    }

    public abstract void applyVolume();

    @Override
    public void run() {
        applyVolume();
    }
}
