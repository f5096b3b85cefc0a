package ndrive;

/**
 * Flat-mapping steps. Made with a class, it is the per-value function of flatMap/mapTo that keeps
 * only values of that class (a one-value stream, or an empty one). Made with a function, it is the
 * stream operator of lift/transform that flat-maps each value of the stream through that function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlatMapper implements Reducer {
    public final Object function;
    public final int kind;

    public FlatMapper(Object function) {
        this(function, 0);
    }

    public FlatMapper(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (function instanceof Class) {
            return ((Class) function).isInstance(value) ? Observable3.just(value) : Observable3.empty();
        }
        return Observable3.wrap((ObservableCore) value).flatMap((Reducer) function);
    }
}
