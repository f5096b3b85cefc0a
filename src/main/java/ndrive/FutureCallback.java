package ndrive;

/**
 * Runs once a command's future is done (kind 1): when its caller cancelled it, the command is
 * taken back from the player and, if it had not run yet, no longer waited on.
 */
public final class FutureCallback implements Runnable {
    public final PlaybackEngine engine;
    public final ResultFuture future;
    public final Object command;
    public final TrackInfoEntry entry;
    public final int kind;

    public FutureCallback(PlaybackEngine engine, ResultFuture future, Object command, TrackInfoEntry entry, int kind) {
        this.engine = engine;
        this.future = future;
        this.command = command;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            synchronized (engine.lock) {
                if (engine.paramsStore.cancel(command)) {
                    engine.pendingTracks.remove(entry);
                }
            }
        }
    }
}
