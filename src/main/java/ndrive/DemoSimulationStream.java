package ndrive;

/**
 * A stream of one ready value (items), then completion; nothing when the value is null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DemoSimulationStream<T> extends Observable3<T> {
    public final Object items;

    public DemoSimulationStream(Object value) {
        this.items = value;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        (items == null ? fromIterableCore(java.util.Collections.emptyList()) : fromIterableCore(java.util.Collections.singletonList(items))).subscribe(subscriber);
    }
}
