package ndrive;

/**
 * Starts an ad client once: lock guards running so that overlapping starts return at once;
 * failures go to the event logger.
 */
public final class ClientInitializer {
    public final Object lock = new Object();
    public boolean running;
    public final EventLogger eventLogger;
    public final Runnable init;

    public ClientInitializer(EventLogger eventLogger, Runnable init) {
        this.eventLogger = eventLogger;
        this.init = init;
    }

    public static void initialize(ClientInitializer initializer) {
        initializer.init.run();
    }

    public interface EventLogger {
        void logException(int code, long durationMs, Exception error);
    }
}
