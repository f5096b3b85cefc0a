package ndrive;

/** A request as an exchange sends it: method, headers and an optional body. */
public final class ExchangeRequest {
    public final String method;
    public final okhttp3.Headers headers;
    public final HttpRequestBody body;

    public ExchangeRequest(String method, okhttp3.Headers headers, HttpRequestBody body) {
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
