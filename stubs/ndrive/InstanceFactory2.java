// Stand-in for the Google Mobile Ads dependency graph's instance factory: hands out the given value.
package ndrive;

public final class InstanceFactory2 implements Supplier {
    public final Object instance;

    private InstanceFactory2(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory2 create(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory2(instance);
    }

    public static InstanceFactory2 createNullable(Object instance) {
        return new InstanceFactory2(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
