/*
 * Contract for a source that feeds a byte range into message digests and reports its byte count.
 */
package ndrive;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSink {
    void updateDigests(MessageDigest[] digests, long offset, int size) throws IOException;

   long getByteCount();
}
