package ndrive;

import java.io.IOException;

/** One request and its response on a connection, written and read through a codec. */
public final class HttpExchange {
    public final HttpCall call;
    public final CallEventListener eventListener;
    public final HttpCodec codec;
    public final HttpConnection connection;
    public boolean duplex;
    public boolean hasFailure;

    public HttpExchange(HttpCall call, CallEventListener eventListener, HttpCodec codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.codec = codec;
        this.connection = codec.getConnection();
    }

    public final void trackFailure(IOException e) {
        hasFailure = true;
        connection.preventReuse();
    }

    /** The response headers read so far, or null while an expected 100-continue has not come. */
    public final HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            return codec.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public final HttpResponseBody openResponseBody(ExchangeResponse response) throws IOException {
        try {
            return codec.openResponseBody(response);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }
}
