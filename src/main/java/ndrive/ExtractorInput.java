package ndrive;

import java.io.IOException;

/**
 * An extractor's input: peekPosition is where the next peek starts, streamLength the stream's
 * length in bytes (-1 when unknown).
 */
public abstract class ExtractorInput {
    public long peekPosition;
    public long streamLength;

    /** Peeks length bytes; with allowEndOfInput, false is returned at the end instead of failing. */
    public abstract boolean peekOrRead(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
