// Stand-in for Guava's message digest hasher (internal in Guava): the digest, a little-endian
// scratch buffer for primitives, the bytes to keep and whether hash() was taken.
package ndrive;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher {
    public final MessageDigest digest;
    public final int bytes;
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    public boolean done;

    public DigestHasher(MessageDigest digest, int bytes) {
        this.digest = digest;
        this.bytes = bytes;
    }
}
