// Okio's buffer under the name the code uses (Okio's own class is final): the bytes sit in an Okio
// buffer.
package ndrive;

public final class Buffer2 {
    public final okio.Buffer buffer = new okio.Buffer();

    /** The byte count, kept in step by this class's own methods (not by writes to `buffer`). */
    public long size;

    /** Appends the text as UTF-8. */
    public final void writeText(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    /** Takes all the bytes, read as UTF-8. */
    public final String readText() {
        size = 0;
        return buffer.readUtf8();
    }

    /** Moves up to byteCount bytes to the sink; -1 when empty. */
    public final long read(Buffer2 sink, long byteCount) {
        long read = buffer.read(sink.buffer, byteCount);
        size = buffer.size();
        sink.size = sink.buffer.size();
        return read;
    }

    public final void clear() {
        buffer.clear();
        size = 0;
    }
}
