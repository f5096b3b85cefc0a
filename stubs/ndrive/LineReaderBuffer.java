// Stand-in for the disk cache line reader's line buffer: the bytes of a line that runs past one
// read, decoded in the reader's charset without a trailing carriage return.
package ndrive;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineReaderBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineReaderBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
