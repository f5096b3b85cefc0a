/*
 * Holds every written byte in memory, so the sink receives nothing until close, and then gets it
 * all in one write.
 */
package ndrive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Gathers written bytes and hands them to its sink on close. */
public final class BufferedDataSink {
    private final DataSink sink;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public BufferedDataSink(DataSink sink) {
        this.sink = sink;
    }

    public final void write(byte[] bytes) {
        buffer.write(bytes, 0, bytes.length);
    }

    public final void close() throws IOException {
        // The sink is closed even when that single write throws.
        try {
            sink.write(buffer.toByteArray(), 0, buffer.size());
        } finally {
            sink.close();
        }
    }
}
