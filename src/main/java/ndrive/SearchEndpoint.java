package ndrive;

/** The address a places search is sent to. */
public final class SearchEndpoint {
    public final String baseUrl;

    public SearchEndpoint(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
