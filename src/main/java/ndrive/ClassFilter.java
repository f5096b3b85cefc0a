package ndrive;

/** Lets through the values that are instances of type. */
public final class ClassFilter implements Predicate {
    public final Class type;

    public ClassFilter(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object value) {
        return type.isInstance(value);
    }
}
