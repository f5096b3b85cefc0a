package ndrive;

/**
 * AES-GCM parameters: key, IV and tag sizes in bytes and the output prefix variant.
 */
public final class AesGcmSpec extends CryptoParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final KeyVariant variant;

    public AesGcmSpec(int keySize, int ivSize, int tagSize, KeyVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
