package ndrive;

/** The address a service is reached at (a places search, the store's map files). */
public final class SearchEndpoint {
    public final String baseUrl;

    public SearchEndpoint(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
