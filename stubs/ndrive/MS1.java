// Stand-in for the crypto library's ChaCha20-Poly1305 parameters (obfuscated name kept): a(prefix) gives the parameters of an output
// prefix type.
package ndrive;

import java.security.GeneralSecurityException;

public final class MS1 extends CryptoParameters {
    public static final String a = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public final KeyVariant variant;

    public MS1(KeyVariant variant) {
        this.variant = variant;
    }

    public static MS1 a(int outputPrefixType) throws GeneralSecurityException {
        return new MS1(AesGcmSivSerialization.toVariant(outputPrefixType));
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != KeyVariant.NO_PREFIX;
    }
}
