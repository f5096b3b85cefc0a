// Stand-in for the app's copy of the OkHttp request builder: URL, method with body, headers.
package ndrive;

public final class OutgoingRequestBuilder {
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public final void setUrl(String url) {
        builder.url(url);
    }

    public final void setMethod(String method, RequestPayload body) {
        builder.method(method, body);
    }

    /** Adds a header. */
    public final void logEvent(String name, String value) {
        builder.addHeader(name, value);
    }

    public final OutgoingRequest buildRequest() {
        return new OutgoingRequest(builder.build());
    }
}
