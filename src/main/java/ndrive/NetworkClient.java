package ndrive;

/**
 * Runs HTTP requests through the app's request source (the cached/fallback chain the graph hands
 * in): each execute is one request's answer as a chain the caller can recover from.
 */
public final class NetworkClient {
    public final ChainedSource source;

    public NetworkClient(ChainedSource source) {
        this.source = source;
    }

    public final AsyncChain execute(HttpRequest2 request) {
        return AsyncChain.from(source.createSource(request));
    }
}
