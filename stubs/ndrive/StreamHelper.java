// Stand-in for the crypto library's stream helpers under the name the copied key classes use:
// hands on to Bouncy Castle's Streams (served).
package ndrive;

import java.io.IOException;
import java.io.InputStream;

public final class StreamHelper {
    private StreamHelper() {
    }

    public static byte[] readAll(InputStream in) throws IOException {
        return org.bouncycastle.util.io.Streams.readAll(in);
    }
}
