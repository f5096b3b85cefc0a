/*
 * Hashes a string with the MessageDigest settings of the DigestHashFunction this object must be,
 * feeding each UTF-16 char as two bytes. The digest comes from a clone of the stored prototype
 * when cloning is supported, else from a new instance of the same algorithm, and its result is
 * copied to the configured length when that differs.
 */
package ndrive;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public abstract class StringHasher {
    public final ByteHashValue hashString(String str) {
        int length = str.length();
        // Two bytes per char; 1,200,000,000 chars doubles past Integer.MAX_VALUE to a negative int
        // and is rejected.
        int i = length + length;
        if (i < 0) {
            throw new IllegalArgumentException(LogConfig.format("expectedInputSize must be >= 0 but was %s", Integer.valueOf(i)));
        }
        // Any other subclass fails this cast with ClassCastException.
        DigestHashFunction hashFunction = (DigestHashFunction) this;
        boolean supportsClone = hashFunction.supportsClone;
        int bytes = hashFunction.bytes;
        MessageDigest prototype = hashFunction.prototype;
        DigestHasher hasher = null;
        if (supportsClone) {
            try {
                MessageDigest digest = (MessageDigest) prototype.clone();
                hasher = new DigestHasher(digest, bytes);
            } catch (CloneNotSupportedException e) {
                // falls back to a fresh instance of the same algorithm
            }
        }
        if (hasher == null) {
            String algorithm = prototype.getAlgorithm();
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance(algorithm);
            } catch (NoSuchAlgorithmException e) {
                // The name came from a working digest, so a failed lookup is treated as
                // impossible.
                throw new AssertionError(e);
            }
            hasher = new DigestHasher(instance, bytes);
        }
        int count = str.length();
        MessageDigest messageDigest = hasher.digest;
        for (int index = 0; index < count; index++) {
            char ch = str.charAt(index);
            ByteBuffer buffer = hasher.buffer;
            buffer.putChar(ch);
            try {
                byte[] array = buffer.array();
                if (hasher.done) {
                    throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                }
                messageDigest.update(array, 0, 2);
            } finally {
                // Clearing in finally resets the buffer position for the next char even if update
                // throws.
                buffer.clear();
            }
        }
        if (hasher.done) {
            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
        }
        // Marked finished before the digest is read, so this hasher cannot be fed again.
        hasher.done = true;
        // With a 32-byte digest and bytes set to 16, only the first 16 bytes are kept.
        if (hasher.bytes == messageDigest.getDigestLength()) {
            byte[] digestBytes = messageDigest.digest();
            char[] hexDigits = HashValue.hexDigits;
            return new ByteHashValue(digestBytes);
        }
        byte[] truncated = Arrays.copyOf(messageDigest.digest(), hasher.bytes);
        char[] hexDigits = HashValue.hexDigits;
        return new ByteHashValue(truncated);
    }
}
