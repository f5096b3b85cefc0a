package ndrive;

/** An event of the engine's result stream that is told by its type (EventForwarder). */
public abstract class TypedEvent {
}
