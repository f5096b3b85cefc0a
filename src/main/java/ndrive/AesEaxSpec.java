package ndrive;

/**
 * AES-EAX parameters: key, IV and tag sizes in bytes and the output prefix variant.
 */
public final class AesEaxSpec extends CryptoParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final OutputVariant variant;

    public AesEaxSpec(int keySize, int ivSize, int tagSize, OutputVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != OutputVariant.EAX_NO_PREFIX;
    }
}
