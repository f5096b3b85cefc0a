// Stand-in for a media player library load error type (obfuscated name kept) that MultiProtocolHandler.backoffDelay never retries.
package ndrive;

import java.io.IOException;

public class qp0 extends IOException {
}
