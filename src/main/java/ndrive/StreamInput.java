package ndrive;

import java.io.IOException;

/**
 * A media input read ahead of its position: position and length are in bytes of the whole stream
 * (length -1 when unknown); peeked bytes stay available until resetPeekPosition.
 */
public abstract class StreamInput {
    public long position;
    public long length;

    /** Peeks length bytes; with allowEndOfInput, false is returned at the end instead of failing. */
    public abstract boolean readInto(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract void peekFully(byte[] target, int offset, int length) throws IOException;

    public abstract void resetPeekPosition();
}
