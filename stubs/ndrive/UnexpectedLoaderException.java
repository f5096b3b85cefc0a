// Stand-in for the media player library's loader error (Loader.UnexpectedLoaderException) that
// MultiProtocolHandler.backoffDelay never retries.
package ndrive;

import java.io.IOException;

public class UnexpectedLoaderException extends IOException {
}
