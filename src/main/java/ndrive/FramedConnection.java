package ndrive;

import java.util.HashMap;
import java.util.Map;

/** The HTTP/2 connection that carries framed streams; it tracks the connection's read window. */
public final class FramedConnection {
    /** The peer's settings. */
    public final Settings settings = new Settings();

    /** Bytes read on the connection and bytes already acknowledged in a window update. */
    private long readBytesTotal;
    private long readBytesAcknowledged;

    /** Window updates waiting to be written, by stream id (0 is the connection). */
    public final Map<Integer, Long> pendingWindowUpdates = new HashMap<>();

    /** Queues a window update of the given size for the stream. */
    public synchronized void writeWindowUpdateLater(int streamId, long unacknowledgedBytesRead) {
        pendingWindowUpdates.merge(streamId, unacknowledgedBytesRead, Long::sum);
    }

    /** Counts bytes consumed on the connection, and queues a window update past half the window. */
    public synchronized void updateConnectionFlowControl(long read) {
        readBytesTotal += read;
        long unacknowledged = readBytesTotal - readBytesAcknowledged;
        if (unacknowledged >= settings.initialWindowSize() / 2) {
            writeWindowUpdateLater(0, unacknowledged);
            readBytesAcknowledged = readBytesTotal;
        }
    }

    /** HTTP/2 settings; none are received yet, so each has its default. */
    public static final class Settings {
        public int initialWindowSize() {
            return 65535;
        }
    }
}
