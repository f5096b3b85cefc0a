package ndrive;

/** Parameters of an AES-CTR + HMAC key: key sizes in bytes and the output prefix variant. */
public final class AesCtrHmacParameters {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final PrefixType variant;

    public AesCtrHmacParameters(int aesKeySize, int hmacKeySize, PrefixType variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.variant = variant;
    }
}
