package ndrive;

/** Hands out the same given instance on every get(). */
public final class ConstantProvider implements Supplier {
    public final Object instance;

    public ConstantProvider(Object instance) {
        this.instance = instance;
    }

    public static ConstantProvider of(Object instance) {
        return new ConstantProvider(Checks.checkNotNull(instance));
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
