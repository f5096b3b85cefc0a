package ndrive;

import java.io.IOException;
import java.io.InputStream;

/**
 * Joins Source and Resource and adds an int length and a way to open the data as an InputStream,
 * which may throw IOException.
 */
public interface ReadableStream extends Source, Resource {
    InputStream openStream() throws IOException;

    int length();
}
