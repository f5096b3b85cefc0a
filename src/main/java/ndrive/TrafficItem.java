package ndrive;

import java.util.List;

/**
 * A road event shown on the map (traffic light group, C-ITS event...): an id, an event type and the
 * coordinates it covers.
 */
public abstract class TrafficItem {

    public abstract String getId();

    public abstract EventType getType();

    public abstract List getCoordinates();

    /** The points a trail is drawn through. */
    public List getPoints() {
        return getCoordinates();
    }

    /** The points whose first and last mark the item's ends. */
    public List getItems() {
        return getCoordinates();
    }

    public String getKey() {
        return getId();
    }

    public String text() {
        return getId();
    }
}
