package ndrive;

import java.io.IOException;

/** Input that can be read ahead without consuming it. */
public interface PeekableInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    /** Peeking starts again at the read position. */
    void resetPeekPosition();
}
