package ndrive;

/** A screen action carrying a typed event of the engine's result stream. */
public final class TypedEventAction {
    public final TypedEvent event;

    public TypedEventAction(TypedEvent event) {
        this.event = event;
    }
}
