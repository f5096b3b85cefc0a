package ndrive;

/**
 * The engine's itinerary object of one route; its roadbook and suggestion observer live under it.
 */
public final class ItineraryPath extends PathNode {
    public ItineraryPath(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
