package ndrive;

import java.security.MessageDigest;

/** The running digest of a download's bytes, fed chunk by chunk as they are written. */
public final class DataDigest {
    public final MessageDigest digest;

    public DataDigest(MessageDigest digest) {
        this.digest = digest;
    }

    /** Drops everything fed so far (the download starts over from byte 0). */
    public void reset() {
        digest.reset();
    }

    /** Feeds the first length bytes of buffer. */
    public void update(int length, byte[] buffer) {
        digest.update(buffer, 0, length);
    }
}
