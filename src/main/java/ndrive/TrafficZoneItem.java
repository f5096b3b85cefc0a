package ndrive;

import java.util.List;

/**
 * A C-ITS zone (an area rather than a road stretch): its id, event type and outline points.
 */
public final class TrafficZoneItem extends TrafficItem {
    public final String id;
    public final EventType type;
    public final List coordinates;

    public TrafficZoneItem(String id, EventType type, List coordinates) {
        this.id = id;
        this.type = type;
        this.coordinates = coordinates;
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
