// Stand-in for the media player library's parser error (ParserException) that MultiProtocolHandler.backoffDelay never retries.
package ndrive;

import java.io.IOException;

public class ParserException extends IOException {
}
