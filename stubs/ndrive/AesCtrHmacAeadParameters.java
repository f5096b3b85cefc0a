// Stand-in for the crypto library's AES-CTR-HMAC AEAD parameters.
package ndrive;

public final class AesCtrHmacAeadParameters extends CryptoParameters {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final HmacHashType hashType;
    public final KeyVariant variant;

    /**
     * Any sizes are taken unchecked, whereas the crypto library's builder rejects unsupported key,
     * IV and tag sizes.
     */
    public AesCtrHmacAeadParameters(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, HmacHashType hashType, KeyVariant variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
