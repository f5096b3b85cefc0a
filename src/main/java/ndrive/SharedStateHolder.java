/*
 * Singleton provider that hands out shared state through a lazy wrapper built around a factory.
 */
package ndrive;

public final class SharedStateHolder implements Provider2 {
    public final LazyValue provider;
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();

    public SharedStateHolder() {
        SharedStateFactory creator = new SharedStateFactory();
        this.provider = new LazyValue(creator);
    }

    @Override
    public final SharedState2 get() {
        return (SharedState2) this.provider.get();
    }

    /**
     * Fetches the value through the singleton so that it is loaded.
     */
    public static void ensureLoaded() {
        // getClass() fails fast when no value is present
        INSTANCE.get().getClass();
    }
}
