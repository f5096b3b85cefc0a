package ndrive;

import java.util.List;

/**
 * A C-ITS road event as a traffic item: its id, type, positions (null without geometry) and whether
 * it moves.
 */
public final class EventInfo extends TrafficItem {
    public final String id;
    public final EventType type;
    public final List coordinates;
    public final boolean moving;

    public EventInfo(String id, EventType type, List coordinates, boolean moving) {
        this.id = id;
        this.type = type;
        this.coordinates = coordinates;
        this.moving = moving;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final EventType getType() {
        return type;
    }

    @Override
    public final List getCoordinates() {
        return coordinates;
    }
}
