// Stand-in for the crypto library's ChaCha20-Poly1305 parameters: forOutputPrefix(prefix) gives the parameters of an output
// prefix type.
package ndrive;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305Parameters extends CryptoParameters {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public final KeyVariant variant;

    public ChaCha20Poly1305Parameters(KeyVariant variant) {
        this.variant = variant;
    }

    public static ChaCha20Poly1305Parameters forOutputPrefix(int outputPrefixType) throws GeneralSecurityException {
        return new ChaCha20Poly1305Parameters(AesGcmSivSerialization.toVariant(outputPrefixType));
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
