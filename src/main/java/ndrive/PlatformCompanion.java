package ndrive;

/** The TLS platform's companion, which the socket adapters fetch before asking about the platform. */
public final class PlatformCompanion {
    public static final PlatformCompanion INSTANCE = new PlatformCompanion();
}
