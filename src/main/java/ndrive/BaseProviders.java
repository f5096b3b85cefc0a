package ndrive;

/** The service graph's default provider (its value is told nowhere). */
public final class BaseProviders {
    public static final StaticProvider defaultProvider = new UntoldProvider("BaseProviders.defaultProvider");

    private BaseProviders() {
    }
}
