package ndrive;

/** Hands out the same given instance on every get(). */
public class ConstantProvider implements Supplier {
    /** Hands out no instance: get() gives null. */
    public static final ConstantProvider EMPTY = new ConstantProvider(null);

    public final Object instance;

    public ConstantProvider(Object instance) {
        this.instance = instance;
    }

    public static ConstantProvider of(Object instance) {
        return new ConstantProvider(Checks.checkNotNull(instance));
    }

    /** The same as of: the given instance, which must not be null. */
    public static ConstantProvider ofInstance(Object instance) {
        return of(instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
