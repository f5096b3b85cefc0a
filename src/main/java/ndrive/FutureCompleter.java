package ndrive;

/**
 * Completes its future from a callback's outcome. After the future accepted the outcome, tag,
 * future and cancelHook are dropped.
 */
public final class FutureCompleter {
    public boolean completed;
    public Object tag;
    public FutureHolder future;
    public Object cancelHook;

    public FutureCompleter(Object tag, FutureHolder future) {
        this.tag = tag;
        this.future = future;
    }
}
