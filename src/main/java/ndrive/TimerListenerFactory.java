package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class TimerListenerFactory implements Supplier {
    public static final TimerListenerFactory INSTANCE = new TimerListenerFactory();

    private TimerListenerFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("TimerListenerFactory: what it builds is told nowhere");
    }
}
