/*
 * Resolver that can build both a main source and a fallback source for the same HTTP request.
 */
package ndrive;

public interface ChainedSource extends ResourceResolver {
    Handle createSource(HttpRequest2 request);

    Handle createFallbackSource(HttpRequest2 request);
}
