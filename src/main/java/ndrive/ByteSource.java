package ndrive;

import java.io.Closeable;

/**
 * Extends Closeable, so callers are responsible for closing it.
 */
public interface ByteSource extends Closeable {
    IoTimeout timeout();

    long read(Buffer2 sink, long byteCount);
}
