package ndrive;

import java.security.MessageDigest;

/**
 * Secret key bytes, kept in a private copy.
 */
public final class KeyMaterial {
    private final byte[] bytes;

    private KeyMaterial(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyMaterial copyOf(byte[] bytes) {
        return new KeyMaterial(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    /** Compares in constant time. */
    public boolean equalsSecretBytes(KeyMaterial other) {
        return MessageDigest.isEqual(bytes, other.bytes);
    }
}
