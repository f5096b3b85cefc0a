/*
 * Singleton Provider2 whose get returns the content of a LazyValue built around an AnalyticsFlags
 * instance, cast to MeasurementFlagSet.
 */
package ndrive;

public final class LazyProvider3 implements Provider2 {
    public static final LazyProvider3 INSTANCE = new LazyProvider3();
    public final LazyValue lazyValue = new LazyValue(new AnalyticsFlags());

    @Override // ndrive.Provider2
    public final Object get() {
        return (MeasurementFlagSet) this.lazyValue.get();
    }
}
