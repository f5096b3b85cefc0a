/*
 * Maps an HTTP request to a resource handle, a request result, a key or a fallback handle.
 */
package ndrive;

public interface ResourceResolver {
    Handle getResource(HttpRequest2 request);

    RequestResult getRequest(HttpRequest2 request);

    String getKey(HttpRequest2 request);

    Handle getFallback(HttpRequest2 request);

    /** Runs the request: its resource. */
    default Handle execute(HttpRequest2 request) {
        return getResource(request);
    }
}
