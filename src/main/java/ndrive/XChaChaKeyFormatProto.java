/*
 * An empty key-format message: writeFields writes nothing, so every instance serializes to no
 * bytes.
 */
package ndrive;

/**
 * XChaCha20-Poly1305 key format; it has no fields.
 */
public final class XChaChaKeyFormatProto extends GeneratedMessage {
    static final XChaChaKeyFormatProto DEFAULT_INSTANCE = new XChaChaKeyFormatProto();

    public XChaChaKeyFormatProto() {
    }

    /**
     * Hands back the one instance made when the class loads, never a new one.
     */
    public static XChaChaKeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
    }
}
