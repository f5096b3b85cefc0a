package ndrive;

import java.util.List;

/** A C-ITS alert shown to the driver: the event, its type and where it is. */
public final class CitsAlert {
    public final String eventId;
    public final EventType type;
    public final List positions;

    public CitsAlert(String eventId, EventType type, List positions) {
        this.eventId = eventId;
        this.type = type;
        this.positions = positions;
    }
}
