package ndrive;

public final class ActionDispatcher extends Observable2 {
    public final int kind;
    public final Supplier2 target;
    public final Observable2 source;

    public ActionDispatcher(ObservableCore observable2, Supplier2 supplier2, int kind) {
        this.source = Observable2.wrap(observable2);
        this.kind = kind;
        this.target = supplier2;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // Kind 0 passes on the values the target's test accepts; any other kind maps each value
        // through the target (a Reducer); a mismatched target fails the cast.
        switch (kind) {
            case 0:
                this.source.filter(this.target::test).subscribe(subscriber);
                return;
            default:
                this.source.map((Reducer) this.target).subscribe(subscriber);
                return;
        }
    }
}
