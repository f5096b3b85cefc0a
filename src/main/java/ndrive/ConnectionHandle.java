package ndrive;

/** The allocation of an HTTP connection's streams to its exchanges. */
public interface ConnectionHandle {
    /** No new exchange may use the connection (its state is unknown after a broken body). */
    void noNewStreams();

    /** The exchange's response body is done; the connection may take the next one. */
    void streamFinished();
}
