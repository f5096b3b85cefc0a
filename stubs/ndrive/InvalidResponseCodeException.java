// Stand-in for the media player library's HTTP data source error (HttpDataSource.InvalidResponseCodeException) carrying the
// response code.
package ndrive;

import java.io.IOException;

public class InvalidResponseCodeException extends IOException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
