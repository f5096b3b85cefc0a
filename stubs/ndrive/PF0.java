// Stand-in for the crypto library's AES-CTR-HMAC AEAD key builder (obfuscated name kept): a parameters, b AES key, c HMAC key,
// d id requirement; u() checks the key sizes and builds the key (the HMAC key is checked but not kept: the key type holds one secret).
package ndrive;

import java.security.GeneralSecurityException;

public final class PF0 {
    public iS1 a;
    public KeyMaterial b;
    public KeyMaterial c;
    public Integer d;

    public final CryptoKey u() throws GeneralSecurityException {
        if (a == null || b == null || c == null) {
            throw new GeneralSecurityException("Cannot build without parameters and keys");
        }
        if (b.size() != a.aesKeySize || c.size() != a.hmacKeySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (a.hasIdRequirement() != (d != null)) {
            throw new GeneralSecurityException("Id requirement mismatch");
        }
        return new CryptoKey(a, b, d);
    }
}
