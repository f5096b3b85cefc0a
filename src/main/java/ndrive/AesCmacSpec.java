package ndrive;

/**
 * AES-CMAC parameters: key and tag sizes in bytes and the output prefix variant.
 */
public final class AesCmacSpec extends CryptoParameters {
    public final int keySize;
    public final int tagSize;
    public final OutputVariant variant;

    public AesCmacSpec(int keySize, int tagSize, OutputVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != OutputVariant.CMAC_NO_PREFIX;
    }
}
