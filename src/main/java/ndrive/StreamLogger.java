package ndrive;

import android.util.Log;

/**
 * Debug log of a class's streams under tag (RoutePlanner's route states): what each tracked stream
 * emits, its error and its end.
 */
public final class StreamLogger {
    public final String tag;
    public final int kind;

    public StreamLogger(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    /** source, with each of its events written to logger's log. */
    public static Observable2 track(StreamLogger logger, ObservableCore source) {
        String tag = logger.tag;
        return new PeekObservable(source,
            (Acceptor) value -> Log.d(tag, "next: " + value),
            (Acceptor) error -> Log.d(tag, "error", (Throwable) error),
            () -> Log.d(tag, "complete"));
    }
}
