package ndrive;

/**
 * The engine's suggestion observer of one itinerary.
 */
public final class SuggestionObserver extends PathNode {
    public SuggestionObserver(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }
}
