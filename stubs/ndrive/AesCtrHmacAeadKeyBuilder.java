// Stand-in for the crypto library's AES-CTR-HMAC AEAD key builder: parameters, AES key, HMAC key, id requirement; build()
// checks the key sizes and builds the key (the HMAC key is checked but not kept: the key type holds one secret).
package ndrive;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyBuilder {
    public AesCtrHmacAeadParameters parameters;
    public KeyMaterial aesKey;
    public KeyMaterial hmacKey;
    public Integer idRequirement;

    public final CryptoKey build() throws GeneralSecurityException {
        if (parameters == null || aesKey == null || hmacKey == null) {
            throw new GeneralSecurityException("Cannot build without parameters and keys");
        }
        if (aesKey.size() != parameters.aesKeySize || hmacKey.size() != parameters.hmacKeySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (parameters.hasIdRequirement() != (idRequirement != null)) {
            throw new GeneralSecurityException("Id requirement mismatch");
        }
        return new CryptoKey(parameters, aesKey, idRequirement);
    }
}
