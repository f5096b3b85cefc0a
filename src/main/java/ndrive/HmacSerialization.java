/*
 * Holds the HMAC key type URL, plus its ASCII bytes, built once when the class loads.
 */
package ndrive;

/**
 * Serialization of HMAC keys and parameters.
 */
public final class HmacSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.HmacKey";
    public static final ImmutableBytes TYPE_URL_BYTES = ImmutableBytes.fromAscii(TYPE_URL);

    private HmacSerialization() {
    }
}
