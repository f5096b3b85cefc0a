package ndrive;

/**
 * A key: its parameters, its secret bytes and, when the parameters put an id in the output
 * prefix, that id.
 */
public final class CryptoKey {
    public final CryptoParameters parameters;
    public final KeyMaterial keyBytes;
    public final Integer idRequirement;

    public CryptoKey(CryptoParameters parameters, KeyMaterial keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
