package ndrive;

import java.io.IOException;
import java.io.InterruptedIOException;

/** One HTTP/2 stream of a {@link FramedConnection}; its received data is read from its source. */
public final class FramedStream {
    /** RST_STREAM's CANCEL code. */
    private static final int CANCEL = 8;

    public final int id;
    public final FramedConnection connection;
    public final Http2FramedSource source;

    /** The read timeout; no timeout is set on a stream, so entering and leaving it never times out. */
    public final StreamTimeout readTimeout = new StreamTimeout();

    /** Bytes read from the stream, and bytes acknowledged in a window update. */
    public long readBytesTotal;
    public long readBytesAcknowledged;

    /** The reset's code (0 while none), and the exception that goes with it, if any. */
    private int errorCode;
    public IOException errorException;

    public FramedStream(int id, FramedConnection connection, boolean inFinished) {
        this.id = id;
        this.connection = connection;
        source = new Http2FramedSource(this, connection.settings.initialWindowSize(), inFinished);
    }

    public synchronized int errorCode() {
        return errorCode;
    }

    /** Waits on this stream until notified; called holding its lock. */
    public void waitForIo() throws InterruptedIOException {
        try {
            wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    /** Resets the stream with CANCEL when its source was closed before all its data arrived. */
    public void cancelStreamIfNecessary() {
        synchronized (this) {
            if (!source.closed || source.finished || errorCode != 0) {
                return;
            }
            errorCode = CANCEL;
            notifyAll();
        }
    }

    public static final class StreamTimeout extends IoTimeout {
        public void enter() {
        }

        public void exitAndThrowIfTimedOut() {
        }
    }
}
