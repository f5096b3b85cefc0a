package ndrive;

import java.io.File;

/**
 * Writes data to a cache file; false when it could not be written.
 */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
