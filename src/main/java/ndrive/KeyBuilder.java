/*
 * Collects parameters, key bytes and an optional ID requirement in any order. build then checks
 * that they agree and returns a CryptoKey of all three, throwing GeneralSecurityException on the
 * first mismatch.
 */
package ndrive;

import java.security.GeneralSecurityException;

/**
 * Builds a key from parameters, key bytes and id requirement, checking that they fit together.
 */
public final class KeyBuilder {
    public final int kind;
    public CryptoParameters parameters;
    public KeyMaterial keyBytes;
    public Integer idRequirement;

    public KeyBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public CryptoKey build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // Only AES-GCM-SIV parameters carry a key size to compare; for example, keySize 32 with 16
        // key bytes throws.
        if (parameters instanceof AesGcmSivSpec && ((AesGcmSivSpec) parameters).keySize != keyBytes.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // Parameters that require an ID need an id, and parameters that don't must not be given
        // one; both mismatches throw.
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        return new CryptoKey(parameters, keyBytes, idRequirement);
    }
}
