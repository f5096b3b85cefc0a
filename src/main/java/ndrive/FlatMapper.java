package ndrive;

/**
 * Flat-mapping steps. Made with a class, it is the per-value function of flatMap/mapTo that keeps
 * only values of that class (a one-value stream, or an empty one). Made with a function, it is the
 * stream operator of lift/transform that flat-maps each value of the stream through that function.
 * Kind 2, made with an ItemComparator, is the operator that gives the stream's values as one list,
 * sorted by it, when the stream completes (SortingObserver).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlatMapper implements Reducer {
    public final Object function;
    public final int kind;
    public final Object comparator;

    public FlatMapper(Object function) {
        this(function, 0);
    }

    public FlatMapper(Object function, int kind) {
        this.function = function;
        this.kind = kind;
        this.comparator = kind == 2 ? function : null;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 2) {
            ObservableCore source = (ObservableCore) value;
            return Observable3.create(subscriber -> {
                ListConsumer consumer = new ListConsumer((Subscriber) subscriber);
                SortingObserver sorter = new SortingObserver(this, consumer, consumer);
                ((Subscriber) subscriber).onSubscribe(sorter);
                source.subscribe(sorter);
            });
        }
        if (kind == 29) {
            // Kind 29, made with a function, is a single's flatMap step: what the function gives for the value.
            return ((kotlin.jvm.functions.Function1) function).invoke(value);
        }
        if (function instanceof Class) {
            // A list (the reverse-geocoding answer) gives its items of that class, as one list.
            if (value instanceof java.util.List && !((Class) function).isInstance(value)) {
                java.util.List items = new java.util.ArrayList();
                for (Object item : (java.util.List) value) {
                    if (((Class) function).isInstance(item)) {
                        items.add(item);
                    }
                }
                return Observable3.just(items);
            }
            return ((Class) function).isInstance(value) ? Observable3.just(value) : Observable3.empty();
        }
        return Observable3.wrap((ObservableCore) value).flatMap((Reducer) function);
    }
}
