package ndrive;

/**
 * HMAC parameters: key and tag sizes in bytes, the hash and the output prefix variant.
 */
public final class HmacSpec extends CryptoParameters {
    public final int keySize;
    public final int tagSize;
    public final HmacHashType hashType;
    public final KeyVariant variant;

    public HmacSpec(int keySize, int tagSize, HmacHashType hashType, KeyVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
