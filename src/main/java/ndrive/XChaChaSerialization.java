/*
 * Holds the type URL of XChaCha20-Poly1305 keys, as a string and as ImmutableBytes.
 */
package ndrive;

/**
 * Serialization of XChaCha20-Poly1305 keys and parameters.
 */
public final class XChaChaSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    /**
     * Built once when the class loads, from the same TYPE_URL string.
     */
    public static final ImmutableBytes TYPE_URL_BYTES = ImmutableBytes.fromAscii(TYPE_URL);

    private XChaChaSerialization() {
    }
}
