/*
 * Builds a disabled logger, an EventLogger bound to the given context and an event queue, all once
 * at construction. logEvent then pairs a category with its events and enqueues the pair.
 * Construction fails if the context is null, and any failure is rethrown unchanged.
 */
package ndrive;

import android.content.Context;

import java.util.List;
import java.util.Objects;

public final class ActivityLogger {
    public final LoggerInterface logger;
    public final EventLogger eventLogger;
    public final EventQueue queue;

    public ActivityLogger(LoggerContext loggerContext) {
        try {
            LoggerBuilder builder = LoggerFactory.create(this);
            builder.enabled = false;
            this.logger = builder.build();
            Context context = loggerContext.context;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            eventLogger = new EventLogger(context, this);
            queue = new EventQueue();
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, checked or not, without wrapping it or declaring it.
            throw rethrow(thrown);
        }
    }

    public final void logEvent(EventCategory category, List events) {
        Objects.toString(events);
        logger.getClass();
        Pair2 pair = new Pair2(category, events);
        this.queue.enqueue(pair);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
