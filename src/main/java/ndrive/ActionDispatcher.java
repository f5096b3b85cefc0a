package ndrive;

public final class ActionDispatcher extends q0 {
    public final int kind;
    public final Supplier2 target;

    public ActionDispatcher(Observable2 observable2, Supplier2 supplier2, int kind) {
        super(observable2);
        this.kind = kind;
        this.target = supplier2;
    }

    @Override
    // ndrive.q0
    public final void P(uM0 subscriber) {
        // Kind 0 wraps by subscriber type, 1 needs a DeviceInfoDispatcher target, any other value
        // a u8 target; a mismatched target fails the cast.
        switch (kind) {
            case 0:
                if (subscriber instanceof js) {
                    this.b.O(new EN((js) subscriber, this.target, 0));
                    return;
                } else {
                    this.b.O(new FN(subscriber, this.target));
                    return;
                }
            case 1:
                this.b.O(new YO(subscriber, (DeviceInfoDispatcher) this.target, 0));
                return;
            default:
                this.b.O(new YO(subscriber, (u8) this.target, 1));
                return;
        }
    }
}
