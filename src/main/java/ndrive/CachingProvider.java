package ndrive;

/**
 * Calls the wrapped supplier once, on the first get(), and hands out that instance from then on.
 */
public final class CachingProvider implements Supplier {
    static final Object UNSET = new Object();

    public Supplier delegate;
    public volatile Object instance = UNSET;

    public CachingProvider(Supplier delegate) {
        this.delegate = delegate;
    }

    public static CachingProvider of(Supplier delegate) {
        Checks.checkNotNull(delegate);
        if (delegate instanceof CachingProvider) {
            return (CachingProvider) delegate;
        }
        return new CachingProvider(delegate);
    }

    /** A LazyValue that takes the supplier's instance on its first get() and keeps it. */
    public static LazyValue lazy(Supplier delegate) {
        Checks.checkNotNull(delegate);
        return new LazyValue(delegate::get);
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
