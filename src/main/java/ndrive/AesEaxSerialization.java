/*
 * Names the AES-EAX key type by its type URL, kept both as a string and as ASCII bytes.
 */
package ndrive;

/**
 * Serialization of AES-EAX keys and parameters.
 */
public final class AesEaxSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    public static final ImmutableBytes TYPE_URL_BYTES = ImmutableBytes.fromAscii(TYPE_URL);

    private AesEaxSerialization() {
    }
}
