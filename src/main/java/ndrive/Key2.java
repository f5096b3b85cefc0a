package ndrive;

import java.security.MessageDigest;

/**
 * A cache key that writes what identifies it into a digest.
 */
public interface Key2 {
    void update(MessageDigest digest);
}
