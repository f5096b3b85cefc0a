package ndrive;

import java.io.IOException;

/** Passes a request body on to the codec's sink, counting its bytes; closing it ends the request. */
public final class CountingRequestSink implements DataSink {
    private final HttpExchange exchange;
    private final DataSink sink;
    private final long contentLength;
    private long bytesWritten;

    public CountingRequestSink(HttpExchange exchange, DataSink sink, long contentLength) {
        this.exchange = exchange;
        this.sink = sink;
        this.contentLength = contentLength;
    }

    @Override
    public void write(byte[] bytes, int offset, int count) throws IOException {
        sink.write(bytes, offset, count);
        bytesWritten += count;
    }

    @Override
    public void close() throws IOException {
        sink.close();
        exchange.call.onMessageDone(exchange, true, false, null);
    }
}
