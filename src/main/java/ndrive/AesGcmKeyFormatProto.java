/*
 * Holds an AES-GCM key format, built with ProtoBuilder and setKeySize or read back by parseFrom.
 * writeFields emits the key size and version as fields 2 and 3, the same numbers that parseFrom
 * reads.
 */
package ndrive;

/**
 * AES-GCM key format: key size in bytes (field 2) and version (field 3).
 */
public final class AesGcmKeyFormatProto extends GeneratedMessage {
    static final AesGcmKeyFormatProto DEFAULT_INSTANCE = new AesGcmKeyFormatProto();

    int keySize;
    int version;

    public AesGcmKeyFormatProto() {
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setKeySize(AesGcmKeyFormatProto message, int value) {
        message.keySize = value;
    }

    public static AesGcmKeyFormatProto parseFrom(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        AesGcmKeyFormatProto message = new AesGcmKeyFormatProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        // Each read replaces the previous value, so a repeated field 2 or 3 keeps its last value.
        // A field that never appears keeps 0.
        while (in.next()) {
            switch (in.field) {
                case 2:
                    message.keySize = in.readInt();
                    break;
                case 3:
                    message.version = in.readInt();
                    break;
                default:
                    // Every field other than 2 and 3 is skipped rather than read into the message.
                    in.skip();
            }
        }
        return message;
    }

    public int getKeySize() {
        return keySize;
    }

    public int getVersion() {
        return version;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.uint32(2, keySize);
        out.uint32(3, version);
    }
}
