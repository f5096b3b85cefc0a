package ndrive;

import java.io.IOException;

/** Reads the bytes of an image header, big-endian. */
public interface ImageHeaderReader {
    int read(int count, byte[] buffer) throws IOException;

    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long count) throws IOException;
}
