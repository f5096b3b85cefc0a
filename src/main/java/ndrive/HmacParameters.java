package ndrive;

/** Parameters of an HMAC key: key and tag sizes in bytes, output prefix variant, hash function. */
public final class HmacParameters {
    public final int keySize;
    public final int tagSize;
    public final PrefixType variant;
    public final HashType hashType;

    public HmacParameters(int keySize, int tagSize, PrefixType variant, HashType hashType) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
