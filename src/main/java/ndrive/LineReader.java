/*
 * Returns one line per readLine call from a file stream, decoding bytes with the US_ASCII charset
 * from DiskCacheCharsets. Bytes are read into an 8192-byte buffer tracked by pos and end. A line
 * found inside the buffer is decoded directly, while a line spanning refills is gathered in a
 * LineReaderBuffer. readLine and close both lock on the input stream, and close drops the buffer
 * so later reads fail with IOException.
 */
package ndrive;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Utility class to read text line by line from an input stream. Buffering is handled internally by this class so passing in a
 * BufferedInputStream is not necessary.
 */
public final class LineReader implements Closeable {
    public final InputStream input;

    public final Charset charset;

    public byte[] buffer;

    /**
     * Index of the next unread byte; bytes from pos up to end are still to be scanned.
     */
    public int pos;

    /**
     * One past the last valid byte; set to -1 while a refill in the spanning path is under way.
     */
    public int end;

    public LineReader(FileInputStream inputStream) {
        Charset named = DiskCacheCharsets.US_ASCII;
        if (named != null) {
            if (named.equals(named)) {
                this.buffer = new byte[8192];
                this.input = inputStream;
                this.charset = named;
                return;
            }
            throw new IllegalArgumentException("Unsupported encoding");
        }
        throw null;
    }

    public final String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                // The buffer is used up, so it is refilled before scanning; end of stream here
                // throws EOFException instead of returning null.
                if (this.pos >= this.end) {
                    byte[] buf = this.buffer;
                    int length = buf.length;
                    int read = this.input.read(buf, 0, length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                }
                int i = this.pos;
                while (i != this.end) {
                    byte[] data = this.buffer;
                    if (data[i] == 10) {
                        int start = this.pos;
                        int lineEnd = i;
                        // Drops a CR right before the LF: for bytes "ab\r\ncd" with pos 0 the LF
                        // is at 3, lineEnd becomes 2, "ab" is returned and pos moves to 4.
                        if (i != start) {
                            int prev = i - 1;
                            if (data[prev] == 13) {
                                lineEnd = prev;
                            }
                        }
                        String line = new String(data, start, lineEnd - start, this.charset.name());
                        this.pos = i + 1;
                        return line;
                    }
                    i++;
                }
                // No LF is left in the buffer, so the remaining bytes start a line that runs past
                // it; they are copied out, with 80 bytes of headroom, before the buffer is
                // overwritten.
                LineReaderBuffer out = new LineReaderBuffer(this, (this.end - this.pos) + 80);
                while (true) {
                    byte[] pendingBytes = this.buffer;
                    int from = this.pos;
                    out.write(pendingBytes, from, this.end - from);
                    // If the following read throws, end stays -1 while pos is at least 0, so the
                    // next readLine refills instead of rescanning stale bytes.
                    this.end = -1;
                    byte[] refill = this.buffer;
                    int refillLength = refill.length;
                    int refillRead = this.input.read(refill, 0, refillLength);
                    // End of stream while a line is still open also throws, so a final line with
                    // no LF is never returned.
                    if (refillRead == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = refillRead;
                    int j = this.pos;
                    while (j != this.end) {
                        byte[] scan = this.buffer;
                        if (scan[j] == 10) {
                            int lineStart = this.pos;
                            // Bytes before the LF are appended; an LF at the very start of a
                            // refill adds nothing and ends the line with the bytes gathered so
                            // far.
                            if (j != lineStart) {
                                out.write(scan, lineStart, j - lineStart);
                            }
                            this.pos = j + 1;
                            return out.toString();
                        }
                        j++;
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            // A second close does nothing: the null buffer marks the reader closed, and the stream
            // is closed only once.
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }
}
