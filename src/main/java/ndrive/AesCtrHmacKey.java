package ndrive;

/** An AES-CTR + HMAC key that passed ServiceRegistry.buildAesCtrHmacKey's checks. */
public final class AesCtrHmacKey {
}
