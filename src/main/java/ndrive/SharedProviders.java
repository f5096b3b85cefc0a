package ndrive;

/** The service graph's shared provider (its value is told nowhere). */
public final class SharedProviders {
    public static final StaticProvider sharedProvider = new UntoldProvider("SharedProviders.sharedProvider");

    private SharedProviders() {
    }
}
