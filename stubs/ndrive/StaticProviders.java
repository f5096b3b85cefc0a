// Stand-in for the Google Mobile Ads dependency graph's fixed providers: the system clock.
package ndrive;

public final class StaticProviders {
    public static final Supplier DEFAULT_CLOCK = System::currentTimeMillis;

    private StaticProviders() {
    }
}
