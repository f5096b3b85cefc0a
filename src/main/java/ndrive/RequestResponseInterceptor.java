/*
 * Last step of an HTTP interceptor chain: it sends the request over the exchange's codec and reads
 * back the response. It writes the headers and, for a 100-continue request, may wait for a reply
 * before sending the body. The body goes through a counting, buffered sink before the request is
 * finished. It then reads the response headers, skips one interim 1xx response, attaches the body
 * and enforces connection-reuse and content-length rules. A send failure recorded on the exchange
 * is held back so a response the server already produced can still be read.
 */
package ndrive;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestResponseInterceptor implements HttpInterceptor {
    public final boolean emptyBodyOnUpgrade;

    public RequestResponseInterceptor(boolean emptyBodyOnUpgrade) {
        this.emptyBodyOnUpgrade = emptyBodyOnUpgrade;
    }

    @Override // ndrive.HttpInterceptor
    public final ExchangeResponse intercept(InterceptorChain chain) {
        try {
            InterceptorChainImpl chainImpl = (InterceptorChainImpl) chain;
            HttpExchange exchange = chainImpl.exchange;
            HttpCodec codec = exchange.codec;
            CallEventListener listener = exchange.eventListener;
            HttpConnection connection = exchange.connection;
            ExchangeRequest request = chainImpl.request;
            HttpRequestBody requestBody = request.body;
            // Wall-clock time taken before headers are written; it is stamped on both the response
            // and any interim response.
            long sentRequestMillis = System.currentTimeMillis();
            // True until response headers have begun to be read, so the headers-start step runs
            // once.
            boolean headersStartPending = true;
            // Non-null only when the 100-continue path already read headers; null means they are
            // still to be read below.
            HttpResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    listener.getClass();
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    listener.getClass();
                    exchange.trackFailure(e);
                    throw e;
                }
                // A body is written only when the method permits one and the request actually has
                // one.
                boolean permitsBody = HttpMethods.permitsRequestBody(request.method);
                HttpCall call = exchange.call;
                if (permitsBody && requestBody != null) {
                    // With "Expect: 100-continue" the server answers before the body is sent.
                    if ("100-continue".equalsIgnoreCase(request.headers.get("Expect"))) {
                        try {
                            // Flushes the headers so the server can answer before any body bytes
                            // are sent.
                            codec.flushRequest();
                        } catch (IOException e) {
                            listener.getClass();
                            exchange.trackFailure(e);
                            throw e;
                        }
                        // A null result leads to writing the body; a non-null builder means the
                        // server answered early and the body is never sent.
                        responseBuilder = exchange.readResponseHeaders(true);
                        listener.getClass();
                        headersStartPending = false;
                    }
                    if (responseBuilder == null) {
                        exchange.duplex = false;
                        HttpRequestBody body = request.body;
                        long contentLength = body.contentLength();
                        listener.getClass();
                        DataSink sink = codec.createRequestBody(request, contentLength);
                        // The codec's sink is wrapped so the written bytes pass through the
                        // exchange's counting sink.
                        CountingRequestSink countingSink = new CountingRequestSink(exchange, sink, contentLength);
                        BufferedDataSink bufferedSink = new BufferedDataSink(countingSink);
                        requestBody.writeTo(bufferedSink);
                        bufferedSink.close();
                    } else {
                        // Marks the request side done without a body having been written.
                        call.onMessageDone(exchange, true, false, null);
                        // Only a non-multiplexed connection is barred from reuse after the body is
                        // skipped.
                        if (connection.multiplexedConnection == null) {
                            codec.getConnection().preventReuse();
                        }
                    }
                } else {
                    call.onMessageDone(exchange, true, false, null);
                }
                try {
                    codec.finishRequest();
                } catch (IOException e) {
                    exchange.trackFailure(e);
                    throw e;
                }
            } catch (IOException e) {
                // StreamException, and failures not recorded on the exchange, propagate at once;
                // any other failure is kept so a response can still be read.
                if (e instanceof StreamException) {
                    throw e;
                }
                if (!exchange.hasFailure) {
                    throw e;
                }
                sendRequestException = e;
            }
            try {
                if (responseBuilder == null) {
                    // A normal read, not expecting 100-continue.
                    responseBuilder = exchange.readResponseHeaders(false);
                    if (headersStartPending) {
                        listener.getClass();
                        headersStartPending = false;
                    }
                }
                // Builds the response, stamped with the request, the connection's handshake and
                // both timestamps.
                responseBuilder.request = request;
                responseBuilder.handshake = connection.handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                ExchangeResponse response = responseBuilder.build();
                int code = response.code;
                // An interim 1xx response is followed by the real response headers.
                if (code == 100 || 102 <= code && code < 200) {
                    HttpResponseBuilder interimBuilder = exchange.readResponseHeaders(false);
                    if (headersStartPending) {
                        listener.getClass();
                    }
                    interimBuilder.request = request;
                    interimBuilder.handshake = connection.handshake;
                    interimBuilder.sentRequestAtMillis = sentRequestMillis;
                    interimBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = interimBuilder.build();
                    code = response.code;
                }
                listener.getClass();
                ExchangeResponse finalResponse;
                // With emptyBodyOnUpgrade, a 101 response gets an empty body instead of the
                // exchange's stream; every other code gets the body opened from the exchange.
                if (this.emptyBodyOnUpgrade && code == 101) {
                    HttpResponseBuilder builder = response.newBuilder();
                    builder.body = Closer.EMPTY_BODY;
                    finalResponse = builder.build();
                } else {
                    HttpResponseBuilder builder = response.newBuilder();
                    builder.body = exchange.openResponseBody(response);
                    finalResponse = builder.build();
                }
                // A Connection: close header on either the request or the response bars reuse of
                // the connection.
                if ("close".equalsIgnoreCase(finalResponse.request.headers.get("Connection"))
                        || "close".equalsIgnoreCase(finalResponse.headers.get("Connection"))) {
                    codec.getConnection().preventReuse();
                }
                // For 204 or 205, a body reporting e.g. length 10 throws, while an absent body
                // (-1) or a length of 0 passes.
                if (code == 204 || code == 205) {
                    HttpResponseBody body = finalResponse.body;
                    long contentLength;
                    if (body != null) {
                        contentLength = body.contentLength();
                    } else {
                        contentLength = -1L;
                    }
                    if (contentLength > 0L) {
                        HttpResponseBody reportedBody = finalResponse.body;
                        throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: "
                                + (reportedBody != null ? Long.valueOf(reportedBody.contentLength()) : null));
                    }
                }
                return finalResponse;
            } catch (IOException e) {
                // A held send error takes precedence, and the read error is attached to it as
                // suppressed.
                if (sendRequestException != null) {
                    ExceptionUtils.addSuppressed(sendRequestException, e);
                    throw sendRequestException;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw keyword here only ends the method's flow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
