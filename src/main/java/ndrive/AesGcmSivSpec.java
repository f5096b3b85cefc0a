package ndrive;

/**
 * AES-GCM-SIV parameters: key size in bytes and the output prefix variant.
 */
public final class AesGcmSivSpec extends CryptoParameters {
    public final int keySize;
    public final KeyVariant variant;

    public AesGcmSivSpec(int keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
