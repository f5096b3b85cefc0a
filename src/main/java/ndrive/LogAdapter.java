package ndrive;

/** Logs a stream's events to a StreamLogger as the stream runs (compose step, kind 25). */
public final class LogAdapter implements Reducer {
    public final StreamLogger logger;
    public final int kind;

    public LogAdapter(StreamLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object source) {
        return StreamLogger.track(logger, (ObservableCore) source);
    }
}
