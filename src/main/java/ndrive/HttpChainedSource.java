package ndrive;

/**
 * The request source NetworkClient reads through, over the app's HTTP client: a request's answer
 * is its response body, read by the client. The app keeps no cached answers, so the fallback
 * source reads the same body from the network again.
 */
public final class HttpChainedSource implements ChainedSource {
    public final ResourceResolver client;

    public HttpChainedSource(ResourceResolver client) {
        this.client = client;
    }

    @Override
    public final Handle createSource(HttpRequest2 request) {
        return client.getFallback(request);
    }

    @Override
    public final Handle createFallbackSource(HttpRequest2 request) {
        return client.getFallback(request);
    }

    @Override
    public final Handle getResource(HttpRequest2 request) {
        return client.getResource(request);
    }

    @Override
    public final RequestResult getRequest(HttpRequest2 request) {
        return client.getRequest(request);
    }

    @Override
    public final String getKey(HttpRequest2 request) {
        return client.getKey(request);
    }

    @Override
    public final Handle getFallback(HttpRequest2 request) {
        return client.getFallback(request);
    }
}
