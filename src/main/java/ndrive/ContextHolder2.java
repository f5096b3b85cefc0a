package ndrive;

/**
 * Singleton Provider2 whose get returns the SgtmFlagSet held by a LazyValue built from a
 * ContextFactory.
 */
public final class ContextHolder2 implements Provider2 {
    public static final ContextHolder2 INSTANCE = new ContextHolder2();
    public final LazyValue store = new LazyValue(new ContextFactory());

    @Override
    public final Object get() {
        return (SgtmFlagSet) this.store.get();
    }

    /**
     * Calls get and casts the result, which forces the value to be obtained and fails with an
     * exception if it is not an SgtmFlagSet.
     */
    public static void touch() {
        ((SgtmFlagSet) INSTANCE.get()).getClass();
    }
}
