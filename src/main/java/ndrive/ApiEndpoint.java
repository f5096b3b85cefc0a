package ndrive;

/** Base address of a web API the app posts to; the report API is built on url. */
public final class ApiEndpoint {
    public final String url;

    public ApiEndpoint(String url) {
        this.url = url;
    }
}
