// Stand-in for the HTTP library's (Volley's) disk cache input: a stream over a cache file of a
// known length that counts the bytes read from it.
package ndrive;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CacheInputStream extends FilterInputStream {
    public final long length;
    public long bytesRead;

    public CacheInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }

    /** The bytes of the file not read yet. */
    public long bytesRemaining() {
        return length - bytesRead;
    }
}
