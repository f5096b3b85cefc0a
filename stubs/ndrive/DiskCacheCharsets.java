// Stand-in for the disk cache library's charsets holder LineReader reads (the library keeps its
// own package-private).
package ndrive;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DiskCacheCharsets {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
