/*
 * A pull-based byte source that fills a Buffer2 and can be read through a java.io.InputStream.
 */
package ndrive;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ByteSource extends Closeable {
    IoTimeout timeout();

    long read(Buffer2 sink, long byteCount);

    /** The source's bytes as a stream; closing it closes the source. */
    default InputStream inputStream() {
        ByteSource source = this;
        Buffer2 buffer = new Buffer2();
        return new InputStream() {
            @Override
            public int read() throws IOException {
                // The source is asked for up to 8192 bytes only when the private buffer is empty,
                // so single-byte reads do not go to the source each time.
                if (buffer.buffer.size() == 0 && source.read(buffer, 8192) == -1) {
                    return -1;
                }
                // Masking with 0xff turns the signed byte into 0..255, so a 0xFF byte is never
                // mistaken for the -1 end marker.
                return buffer.buffer.readByte() & 0xff;
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
