// Stand-in for the crypto library's ChaCha20-Poly1305 key factory: create checks the 32-byte key and the id
// requirement and builds the key.
package ndrive;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyFactory {
    public static CryptoKey create(ChaCha20Poly1305Parameters parameters, KeyMaterial keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + keyBytes.size());
        }
        if (parameters.hasIdRequirement() != (idRequirement != null)) {
            throw new GeneralSecurityException("Id requirement mismatch");
        }
        return new CryptoKey(parameters, keyBytes, idRequirement);
    }
}
