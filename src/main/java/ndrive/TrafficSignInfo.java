package ndrive;

import java.util.List;

/**
 * A static road sign near the route, as a traffic item: its source id, sign type and position.
 */
public final class TrafficSignInfo extends TrafficItem {
    public final String id;
    public final EventType type;
    public final List coordinates;

    public TrafficSignInfo(String id, EventType type, List coordinates) {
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
