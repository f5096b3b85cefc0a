// Stand-in for OkHttp's byte-order-mark check of a response body: keeps the given charset (no mark
// is looked for).
package ndrive;

import java.nio.charset.Charset;

public final class Closer {
    public static Charset resolveCharset(ByteSource source, Charset charset) {
        return charset;
    }
}
