// Stand-in for the crypto library's AES-CTR-HMAC AEAD parameters builder (int picks the kind): setAesKeySize, hmacKeySize,
// setIvSize, tagSize, hashType and variant set its values; build() builds.
package ndrive;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadParametersBuilder {
    public final int kind;
    public int aesKeySize;
    public int ivSize;
    public int hmacKeySize;
    public int tagSize;
    public HmacHashType hashType;
    public KeyVariant variant;

    public AesCtrHmacAeadParametersBuilder(int kind) {
        this.kind = kind;
    }

    public final void setAesKeySize(int aesKeySize) {
        this.aesKeySize = aesKeySize;
    }

    public final void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    public final AesCtrHmacAeadParameters build() throws GeneralSecurityException {
        if (hashType == null || variant == null) {
            throw new GeneralSecurityException("Hash type and variant are not set");
        }
        return new AesCtrHmacAeadParameters(aesKeySize, hmacKeySize, ivSize, tagSize, hashType, variant);
    }
}
