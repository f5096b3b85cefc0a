// Stand-in for the image loader library's cache key (the digest a key adds itself to, and the key charset).
package ndrive;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface L30 {
    Charset a_3 = Charset.forName("UTF-8");

    void a(MessageDigest messageDigest);
}
