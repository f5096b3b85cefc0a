// Stand-in for the media player library's data source failure.
package ndrive;

import java.io.IOException;

public final class DataSourceException extends IOException {
    public DataSourceException(Throwable cause) {
        super(cause);
    }
}
