package ndrive;

/** One exchange on an HTTP/1 connection: the bytes it reads (source) and its stream allocation. */
public final class Connection {
    public final ByteSource source;
    public final ConnectionHandle streamAllocation;

    public Connection(ByteSource source, ConnectionHandle streamAllocation) {
        this.source = source;
        this.streamAllocation = streamAllocation;
    }
}
