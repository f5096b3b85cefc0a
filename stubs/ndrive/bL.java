// Stand-in for the crypto library's AES-CTR-HMAC AEAD parameters builder (obfuscated name kept; int picks the kind): s sets the AES key
// size, b the HMAC key size, w the IV size, d the tag size, e the hash, f the variant; y() builds.
package ndrive;

import java.security.GeneralSecurityException;

public final class bL {
    public final int kind;
    public int aesKeySize;
    public int ivSize;
    public int b;
    public int d;
    public HmacHashType e;
    public KeyVariant f;

    public bL(int kind) {
        this.kind = kind;
    }

    public final void s(int aesKeySize) {
        this.aesKeySize = aesKeySize;
    }

    public final void w(int ivSize) {
        this.ivSize = ivSize;
    }

    public final iS1 y() throws GeneralSecurityException {
        if (e == null || f == null) {
            throw new GeneralSecurityException("Hash type and variant are not set");
        }
        return new iS1(aesKeySize, b, ivSize, d, e, f);
    }
}
