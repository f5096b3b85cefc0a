/*
 * Names the AES-CMAC key type by its type URL, kept both as a string and as ASCII bytes.
 */
package ndrive;

/**
 * Serialization of AES-CMAC keys and parameters.
 */
public final class AesCmacSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    public static final ImmutableBytes TYPE_URL_BYTES = ImmutableBytes.fromAscii(TYPE_URL);

    private AesCmacSerialization() {
    }
}
