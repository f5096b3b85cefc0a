/*
 * Passes each callback on to the parent ScreenProvider's _events dispatcher, wrapping a plain
 * event in EventAction and a typed one in TypedEventAction.
 */
package ndrive;

public final class EventForwarder extends EventListenerBase {
    public final ScreenProvider parent;

    public EventForwarder(ScreenProvider screenProvider) {
        this.parent = screenProvider;
    }

    @Override
    public final void onEvent(Event event) {
        this.parent._events.dispatch(new EventAction(event));
    }

    @Override
    public final void onTypedEvent(Object o) {
        // Input that is not a TypedEvent throws ClassCastException here.
        TypedEvent typedEvent = (TypedEvent) o;
        this.parent._events.dispatch(new TypedEventAction(typedEvent));
    }
}
