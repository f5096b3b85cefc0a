/*
 * Collects the parts of an AES-GCM spec and turns them into an AesGcmSpec. setKeySize rejects a
 * bad size at once, but build only checks that every field is non-null. So the fields may be
 * filled in any order, and build reports the first missing one in the order key size, variant, IV
 * size, tag size.
 */
package ndrive;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Builds AES-GCM parameters (kind 15). The key size is checked when set; build checks that every
 * size and the variant were given.
 */
public final class ParameterBuilder {
    public final int kind;
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    public KeyVariant variant;

    public ParameterBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Only 16, 24 or 32 bytes pass, the AES-128, AES-192 and AES-256 key lengths; setKeySize(20)
     * throws and leaves keySize as it was.
     */
    public ParameterBuilder setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        }
        this.keySize = keySize;
        return this;
    }

    public AesGcmSpec build() throws GeneralSecurityException {
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (ivSize == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (tagSize == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        return new AesGcmSpec(keySize, ivSize, tagSize, variant);
    }
}
