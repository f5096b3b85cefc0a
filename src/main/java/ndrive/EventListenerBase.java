package ndrive;

/**
 * A listener of the engine's result stream: told of each command (an Event) and of each typed
 * event.
 */
public abstract class EventListenerBase {
    public abstract void onEvent(Event event);

    public abstract void onTypedEvent(Object event);
}
