/*
 * Copies a response's fields out of an HttpResponseBuilder into final fields; newBuilder reverses
 * this, so an altered copy can be built.
 */
package ndrive;

/** A response as an exchange reads it: its request, status, headers, body and timing. */
public final class ExchangeResponse {
    public final ExchangeRequest request;
    public final okhttp3.Handshake handshake;
    public final int code;
    public final okhttp3.Headers headers;
    public final HttpResponseBody body;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    /**
     * The only constructor takes a builder, so every response comes from one.
     */
    ExchangeResponse(HttpResponseBuilder builder) {
        this.request = builder.request;
        this.handshake = builder.handshake;
        this.code = builder.code;
        this.headers = builder.headers;
        this.body = builder.body;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public final HttpResponseBuilder newBuilder() {
        // Code and headers are the builder's constructor arguments and the rest are set
        // afterwards; the body is handed over by reference, so both responses share it.
        HttpResponseBuilder builder = new HttpResponseBuilder(code, headers);
        builder.request = request;
        builder.handshake = handshake;
        builder.body = body;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = receivedResponseAtMillis;
        return builder;
    }
}
