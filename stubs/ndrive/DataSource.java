// Stand-in for the media player library's data source: opened on a data spec, read into a buffer,
// closed; it answers the address it opened and the response headers it got.
package ndrive;

import android.net.Uri;
import java.io.IOException;
import java.util.Map;

public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;

    void addTransferListener(TransferListener transferListener);
}
