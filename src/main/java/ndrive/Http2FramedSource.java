/*
 * Byte source for one HTTP/2 stream. A read copies from readBuffer to the caller while holding the
 * stream's monitor and blocks through waitForIo while nothing is buffered. It also sends window
 * updates back to the connection as data is consumed. close discards buffered bytes and returns
 * their credit to the connection. Here closed, finished and readBuffer are touched only under that
 * monitor.
 */
package ndrive;

import java.io.IOException;

/** Source that delivers the data received on a {@link FramedStream}. */
public final class Http2FramedSource implements ByteSource
{
    public final long maxBytes;

    /** Buffer to receive data from the network. */
    public final Buffer2 receiveBuffer;

    /** Buffer with readable data. Guarded by the stream. */
    public final Buffer2 readBuffer;

    /** True if this source has been closed locally. Guarded by the stream. */
    public boolean closed;

    /** True if no more data will arrive beyond what is already buffered. */
    public boolean finished;
    public final FramedStream stream;

    public Http2FramedSource(FramedStream stream, long maxByteCount, boolean finished)
    {
        this.stream = stream;
        maxBytes = maxByteCount;
        this.finished = finished;

        receiveBuffer = new Buffer2();
        readBuffer = new Buffer2();
    }

    @Override public long read(Buffer2 sink, long byteCount) {
        try {
            if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);

            IOException errorExceptionToThrow;
            boolean waitedForData;
            long readBytesDelivered;

            // The loop repeats only after a wait, so each pass checks the error, the closed flag
            // and the buffer again.
            do {
                // Now that we have the lock, read data into the user's buffer.
                synchronized (stream) {
                    stream.readTimeout.enter();
                    try {
                        // An error code counts only while the stream is not finished; once it is
                        // finished, the remaining data drains and the end yields -1 instead of an
                        // exception.
                        if (stream.errorCode() != 0 && !finished) {
                            errorExceptionToThrow = stream.errorException != null
                                    ? stream.errorException
                                    : new StreamResetException(stream.errorCode());
                        } else {
                            errorExceptionToThrow = null;
                        }

                        if (closed) {
                            throw new IOException("stream closed");
                        }

                        waitedForData = false;
                        if (readBuffer.size > 0) {
                            readBytesDelivered = readBuffer.read(sink, Math.min(byteCount, readBuffer.size));
                            stream.readBytesTotal += readBytesDelivered;

                            long bytesReadNotAcknowledged = stream.readBytesTotal - stream.readBytesAcknowledged;

                            // Window updates are batched. With an initial window of 65535 the
                            // threshold is 32767 (integer division), so reading 40000
                            // unacknowledged bytes sends an update of 40000 and moves the
                            // acknowledged mark. No update is sent while an error is pending.
                            if (errorExceptionToThrow == null
                                    && bytesReadNotAcknowledged >= stream.connection.settings.initialWindowSize() / 2) {
                                stream.connection.writeWindowUpdateLater(stream.id, bytesReadNotAcknowledged);
                                stream.readBytesAcknowledged = stream.readBytesTotal;
                            }
                        } else {
                            if (!finished && errorExceptionToThrow == null) {
                                stream.waitForIo(); // Wait until we receive more data or the stream is closed.
                                waitedForData = true;
                            }
                            readBytesDelivered = -1L;
                        }
                    } finally {
                        // Runs even when something is thrown, so a timeout that expired while
                        // waiting surfaces as an exception here.
                        stream.readTimeout.exitAndThrowIfTimedOut();
                    }
                }
            } while (waitedForData);

            // Buffered data wins over a pending error, which is thrown on a later call that finds
            // the buffer empty.
            if (readBytesDelivered != -1L) {
                return readBytesDelivered;
            }

            if (errorExceptionToThrow != null) {
                throw errorExceptionToThrow;
            }

            return -1L;
        } catch (Throwable thrown) {
            // Lets checked IOExceptions out of a method that does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override public IoTimeout timeout() {
        return stream.readTimeout;
    }

    @Override public void close() {
        long bytesDiscarded;
        synchronized (stream) {
            closed = true;
            bytesDiscarded = readBuffer.size;
            readBuffer.clear();
            // Wakes threads waiting on the stream's monitor so they see closed and throw.
            stream.notifyAll();
        }
        if (bytesDiscarded > 0) {
            // Discarded bytes were never read, so their flow-control credit is handed back at
            // connection level, outside the lock.
            stream.connection.updateConnectionFlowControl(bytesDiscarded);
        }
        stream.cancelStreamIfNecessary();
    }

    /**
     * The erased unchecked cast lets any Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
