/*
 * Contract that maps input bytes and a key to output bytes.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface ByteTransform {

    byte[] transform(byte[] data, byte[] key) throws GeneralSecurityException;
}
