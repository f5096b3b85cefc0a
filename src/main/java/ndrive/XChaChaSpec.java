/*
 * Parameters carrying only the output prefix variant, from which hasIdRequirement is decided.
 */
package ndrive;

/**
 * XChaCha20-Poly1305 parameters: only the output prefix variant.
 */
public final class XChaChaSpec extends CryptoParameters {
    public final ChaChaVariant variant;

    public XChaChaSpec(ChaChaVariant variant) {
        this.variant = variant;
    }

    /**
     * Any variant other than NO_PREFIX, null included, yields true.
     */
    @Override
    public boolean hasIdRequirement() {
        return variant != ChaChaVariant.NO_PREFIX;
    }
}
