package ndrive;

/**
 * An operator over one upstream stream; process subscribes the downstream subscriber through it.
 */
public abstract class UpstreamOperator extends Observable2 {
    public final Observable2 upstream;

    public UpstreamOperator(Observable2 upstream) {
        this.upstream = upstream;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        process(subscriber);
    }

    public abstract void process(Subscriber subscriber);
}
