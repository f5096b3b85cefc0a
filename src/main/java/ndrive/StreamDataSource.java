/*
 * Declares a byte source that is opened from a SourceSpec, read into a slice of a caller's buffer
 * and closed, and that also exposes its Uri, its response headers and transfer listeners.
 */
package ndrive;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface StreamDataSource {

    void close() throws StreamSourceException, ReadException;

    void addTransferListener(TransferCallback transferListener);

    long open(SourceSpec dataSpec);

    Uri getUri();

    Map getResponseHeaders();

    int read(byte[] buffer, int offset, int readLength) throws IOException;
}
