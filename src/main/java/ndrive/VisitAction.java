package ndrive;

/** What a listener set (AsyncTaskBase.dispatch) does to each listener. Kind 3: the listener visits visitable. */
public final class VisitAction implements Acceptor {
    public final Visitable visitable;
    public final int kind;

    public VisitAction(Visitable visitable, int kind) {
        this.visitable = visitable;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        ((Visitor) listener).visit(this.visitable);
    }
}
