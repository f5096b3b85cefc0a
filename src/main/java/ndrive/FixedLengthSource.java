/*
 * Wraps a connection's source so that exactly a declared number of bytes can be read. Each read
 * counts bytesRemaining down and calls endOfInput when it reaches zero. A stream that ends early
 * marks the allocation for no new streams and fails with ProtocolException. Closing with bytes
 * still left first tries to drain them within 100 milliseconds.
 */
package ndrive;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends ForwardingSource {
    public final Connection exchange;
    public long bytesRemaining;

    public FixedLengthSource(Connection connection, long bytesRemaining) {
        super(connection);
        this.exchange = connection;
        this.bytesRemaining = bytesRemaining;

        // A zero-length body is complete as soon as it is built, so endOfInput runs at once.
        if (bytesRemaining == 0) {
            endOfInput();
        }
    }


    @Override public final void close() {
        if (closed) return;
        if (bytesRemaining != 0) {
            boolean discarded = false;
            try {
                // discard() may throw IOException without declaring it
                if (false) throw (IOException) null;
                discarded = Closer.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (IOException e) {
            }
            // If draining times out or throws, the connection is marked for no new streams.
            if (!discarded) {
                exchange.streamAllocation.noNewStreams();
                endOfInput();
            }
        }
        closed = true;
    }


    @Override public final long read(Buffer2 sink, long byteCount) {
        try {
            if (byteCount < 0) throw new IllegalArgumentException(FragmentUtils.concatLong(byteCount, "byteCount < 0: "));
            if (!!closed) throw new IllegalStateException("closed".toString());
            if (bytesRemaining == 0) return -1;

            // Each read asks for at most bytesRemaining, so with 10 bytes left a request for 8192
            // reads no more than 10.
            long read = super.read(sink, Math.min(bytesRemaining, byteCount));

            if (read == -1) {
                exchange.streamAllocation.noNewStreams();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                endOfInput();
                throw e;
            }

            bytesRemaining -= read;
            if (bytesRemaining == 0) {
                endOfInput();
            }
            return read;
        } catch (Throwable thrown) {
            // Checked exceptions from the underlying read are rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
