package ndrive;

/** The network media source of a player, named by the user agent it sends; each getPlayer gives a new one. */
public final class NamedConfig implements SourceFactory, StreamSource {
    public final String userAgent;

    public NamedConfig(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public StreamSource getPlayer() {
        return new NamedConfig(userAgent);
    }
}
