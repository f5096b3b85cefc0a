// Stand-in for Guava's message digest hash function (internal in Guava): the digest it clones for
// each hasher, the number of bytes it keeps, and whether the digest can be cloned.
package ndrive;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHashFunction extends StringHasher {
    public final MessageDigest prototype;
    public final int bytes;
    public final boolean supportsClone;

    public DigestHashFunction(String algorithm) {
        try {
            this.prototype = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        this.bytes = prototype.getDigestLength();
        boolean cloneable;
        try {
            prototype.clone();
            cloneable = true;
        } catch (CloneNotSupportedException e) {
            cloneable = false;
        }
        this.supportsClone = cloneable;
    }
}
