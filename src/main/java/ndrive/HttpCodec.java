/*
 * Everything an HttpExchange writes to or reads from its connection goes through these methods,
 * and each I/O step may throw IOException.
 */
package ndrive;

import java.io.IOException;

/** Writes requests and reads responses in one HTTP version's wire format. */
public interface HttpCodec {
    HttpConnection getConnection();

    void writeRequestHeaders(ExchangeRequest request) throws IOException;

    DataSink createRequestBody(ExchangeRequest request, long contentLength) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    /**
     * HttpExchange blocks the connection's reuse when this throws, then rethrows.
     */
    HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    HttpResponseBody openResponseBody(ExchangeResponse response) throws IOException;
}
