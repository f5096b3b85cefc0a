package ndrive;

/** Work of the history store, run when its stream is subscribed (see ChainStep for the kinds). */
public final class Chain {
    public final ChainStep step;

    public Chain(ChainStep step) {
        this.step = step;
    }

    public static Chain of(ChainStep step) {
        return new Chain(step);
    }

    public final Observable3 toObservable() {
        return step.toObservable();
    }
}
