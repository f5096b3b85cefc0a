package ndrive;

/** The service graph's engine state source (its value is told nowhere). */
public final class EngineSources {
    public static final StaticProvider defaultSource = new UntoldProvider("EngineSources.defaultSource");

    private EngineSources() {
    }
}
