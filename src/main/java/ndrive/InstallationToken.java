package ndrive;

/** An installation's auth token and when it expires. */
public final class InstallationToken {
    public final String token;
    public final long expiresAtMs;

    public InstallationToken(String token, long expiresAtMs) {
        this.token = token;
        this.expiresAtMs = expiresAtMs;
    }
}
