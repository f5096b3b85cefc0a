/*
 * Holds a built AES-CTR + HMAC key as final fields and does no checks of its own.
 */
package ndrive;

/** An AES-CTR + HMAC key that passed ServiceRegistry.buildAesCtrHmacKey's checks. */
public final class AesCtrHmacKey {
    public final AesCtrHmacParameters parameters;
    public final KeyType aesKeyBytes;
    public final KeyType hmacKeyBytes;
    public final KeyType outputPrefix;
    /**
     * Boxed, so it can hold null; the constructor stores whatever it is given.
     */
    public final Integer idRequirement;

    public AesCtrHmacKey(AesCtrHmacParameters parameters, KeyType aesKeyBytes, KeyType hmacKeyBytes, KeyType outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
