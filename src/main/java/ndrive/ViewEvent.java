package ndrive;

/**
 * An event that happened on a view (text changed, child added...): the view it is about. kind is
 * the event family the subclass passes (5 for view events).
 */
public abstract class ViewEvent {
    public final Object view;
    public final int kind;

    protected ViewEvent(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
