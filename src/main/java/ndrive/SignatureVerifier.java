/*
 * Checks one byte array against another and reports failure by throwing GeneralSecurityException.
 */
package ndrive;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
    void verify(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;
}
