// Stand-in for the HTTP library's (Volley's) disk cache readers: little-endian ints and longs, and
// strings written as their UTF-8 length (a long) and bytes.
package ndrive;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CacheStreams {
    private CacheStreams() {
    }

    public static int readInt(InputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            value |= read(in) << shift;
        }
        return value;
    }

    public static long readLong(InputStream in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            value |= ((long) read(in)) << shift;
        }
        return value;
    }

    public static String readString(CacheInputStream in) throws IOException {
        long length = readLong(in);
        if (length < 0 || length > in.bytesRemaining() || length > Integer.MAX_VALUE) {
            throw new IOException("streamToBytes length=" + length + ", maxLength=" + in.bytesRemaining());
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            int count = in.read(bytes, offset, bytes.length - offset);
            if (count == -1) {
                throw new EOFException();
            }
            offset += count;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static int read(InputStream in) throws IOException {
        int value = in.read();
        if (value == -1) {
            throw new EOFException();
        }
        return value;
    }
}
