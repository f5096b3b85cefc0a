package ndrive;

/**
 * The parameters of a key type: what a key of it looks like, without the key material.
 */
public abstract class CryptoParameters {
    /** Whether keys of these parameters carry an id in their output prefix. */
    public abstract boolean hasIdRequirement();
}
