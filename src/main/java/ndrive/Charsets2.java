package ndrive;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the app reads and writes text in: UTF-8 under each of the names its callers use. */
public final class Charsets2 {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset charset = UTF_8;

    private Charsets2() {
    }
}
