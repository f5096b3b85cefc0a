/*
 * Pairs one log source's name with its list of dropped-event counts, both fixed once constructed.
 */
package ndrive;

import java.util.List;

/** The dropped-event counts of one log source. */
public final class LogEventDropped {
    public static final int DEFAULT_SIZE = 0;

    public final String logSource;
    public final List<DroppedEvent> droppedEvents;

    /**
     * Stores the list reference as given, without copying or a null check.
     */
    public LogEventDropped(String logSource, List<DroppedEvent> droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
