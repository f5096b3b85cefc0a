package ndrive;

/**
 * The kind of a batch of events that ActivityLogger.logEvent queues.
 */
public final class EventCategory {
}
