package ndrive;

/** A screen action carrying an event of the engine's result stream. */
public final class EventAction {
    public final Event event;

    public EventAction(Event event) {
        this.event = event;
    }
}
