/*
 * Status code and headers are fixed at construction; the request, handshake, body and timestamps
 * are set afterwards through public fields.
 */
package ndrive;

/** Gathers a response's parts as they are read, then builds it. */
public final class HttpResponseBuilder {
    public final int code;
    public final okhttp3.Headers headers;
    public ExchangeRequest request;
    public okhttp3.Handshake handshake;
    public HttpResponseBody body;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public HttpResponseBuilder(int code, okhttp3.Headers headers) {
        this.code = code;
        this.headers = headers;
    }

    /**
     * Each call gives a new ExchangeResponse built over this builder.
     */
    public final ExchangeResponse build() {
        return new ExchangeResponse(this);
    }
}
