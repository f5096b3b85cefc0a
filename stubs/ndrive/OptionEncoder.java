// Stand-in for the image loader library's cache-key updater of an Option: adds an option's value to a
// cache key digest.
package ndrive;

import java.security.MessageDigest;

public interface OptionEncoder {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
