/*
 * The static instance's get returns Settings built on demand through a LazyValue wrapping
 * SettingsInitializer.
 */
package ndrive;

public final class SingletonProvider implements Provider2 {
    public static final SingletonProvider instance = new SingletonProvider();

    public final LazyValue lazy = new LazyValue(new SettingsInitializer());

    @Override
    public final Object get() {
        return (Settings) this.lazy.get();
    }
}
