package ndrive;

/**
 * A response body read from its connection's bytes. A subclass reads no further than the body's
 * end, calls endOfInput once there, and sets closed when it is closed.
 */
public abstract class ForwardingSource implements ByteSource {
    public final Connection connection;
    public boolean closed;
    public boolean ended;

    protected ForwardingSource(Connection connection) {
        this.connection = connection;
    }

    @Override
    public IoTimeout timeout() {
        return connection.source.timeout();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        return connection.source.read(sink, byteCount);
    }

    /** Tells the stream allocation, once, that the body is done. */
    public final void endOfInput() {
        if (ended) {
            return;
        }
        ended = true;
        connection.streamAllocation.streamFinished();
    }
}
