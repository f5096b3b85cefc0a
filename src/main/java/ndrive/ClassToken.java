package ndrive;

/** Casts a value to the type, as a one-value stream for the step that follows it. */
public final class ClassToken implements Reducer {
    public final Class type;

    public ClassToken(Class type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        return Observable3.just(type.cast(value));
    }
}
