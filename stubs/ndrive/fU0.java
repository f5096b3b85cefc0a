// Stand-in for the disk cache library's charsets holder LineReader reads (a: US-ASCII).
package ndrive;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class fU0 {
    public static final Charset a = StandardCharsets.US_ASCII;
}
