/*
 * Exposes a ByteBuffer as an InputStream by reading from the buffer and moving the buffer's own
 * position, so the stream and any other user of the same buffer share one cursor. Mark and reset
 * save and restore that position.
 */
package ndrive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set. The read limit passed to mark is ignored, so a mark stays
     * valid however far the stream reads.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int i) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.hasRemaining()) {
            // The mask gives 0..255, so a 0xFF byte returns 255 rather than -1, which would mean
            // end of stream.
            return byteBuffer.get() & 0xff;
        }
        return -1;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i != -1) {
            this.buffer.position(i);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Clamps to what remains: skipping 10 with 4 bytes left moves the position by 4 and
        // returns 4.
        long min = Math.min(j, byteBuffer.remaining());
        byteBuffer.position((int) (byteBuffer.position() + min));
        return min;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        int min = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bArr, i, min);
        return min;
    }
}
