/*
 * Shared provider whose get returns the result of the StateFactory-backed LazyValue cast to
 * StateValue; any other type throws ClassCastException.
 */
package ndrive;

public final class LazyStateProvider implements Provider2 {
    public static final LazyStateProvider INSTANCE = new LazyStateProvider();

    public final LazyValue lazy;

    public LazyStateProvider() {
        StateFactory factory = new StateFactory();
        lazy = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return (StateValue) lazy.get();
    }
}
