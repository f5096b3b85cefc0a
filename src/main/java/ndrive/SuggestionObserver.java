package ndrive;

/**
 * The engine's suggestion observer of one itinerary.
 */
public final class SuggestionObserver extends PathNode {
    public SuggestionObserver(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
    }

    /**
     * The engine's updates for this itinerary (better or changed routes), following the given
     * navigation monitor when there is one.
     */
    public final Observable2 observe(MonitorRequest monitor) {
        return Observable2.wrap(monitor != null ? observeCall("Start", monitor) : observeCall("Start"));
    }
}
