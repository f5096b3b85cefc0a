/*
 * Holds one raw-deflate codec with its own buffer. Kind 1 inflates data read from the buffer, and
 * any other kind deflates data into it. The buffer, codec and wrapping stream are created together
 * in the constructor, and close closes the stream that matches the kind.
 */
package ndrive;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibStream implements Closeable {
    public final int kind;
    public final boolean noContextTakeover;
    public final Buffer2 buffer;
    public final Object codec;
    public final Closeable stream;

    public ZlibStream(int i, boolean z) {
        this.kind = i;
        switch (i) {
            case 1:
                this.noContextTakeover = z;
                this.buffer = new Buffer2();
                // Passing true selects raw deflate with no zlib header or checksum, so the peer
                // must send raw data too.
                Inflater inflater = new Inflater(true);
                this.codec = inflater;
                this.stream = new InflatingSource(new BufferSourceAdapter(this.buffer), inflater);
                return;
            default:
                this.noContextTakeover = z;
                this.buffer = new Buffer2();
                // Level -1 selects the default compression level; true again selects raw output
                // without a zlib header.
                Deflater deflater = new Deflater(-1, true);
                this.codec = deflater;
                this.stream = new DeflatingSink(new BufferSinkAdapter(this.buffer), deflater);
                return;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Kind must be 0 or 1. Here 0 closes the deflating sink and anything else the inflating
        // source, while the constructor treats 1 as inflating and anything else as deflating.
        switch (this.kind) {
            case 0:
                ((DeflatingSink) this.stream).close();
                return;
            default:
                ((InflatingSource) this.stream).close();
                return;
        }
    }
}
