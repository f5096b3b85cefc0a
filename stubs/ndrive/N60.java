// Stand-in for a media player library load error type (obfuscated name kept) that MultiProtocolHandler.backoffDelay never retries.
package ndrive;

import java.io.IOException;

public class N60 extends IOException {
}
