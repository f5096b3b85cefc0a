/*
 * Holds an AES-GCM-SIV key that parseFrom reads from fields 1 and 3 and writeFields writes back
 * under the same numbers. No field 2 is read or written.
 */
package ndrive;

/**
 * An AES-GCM-SIV key: version (field 1) and key bytes (field 3).
 */
public final class AesGcmSivKeyProto extends GeneratedMessage {
    int version;
    /**
     * Starts as EMPTY, so getKeyValue and writeFields still have a value when field 3 is absent.
     */
    ImmutableBytes keyValue = ImmutableBytes.EMPTY;

    public AesGcmSivKeyProto() {
    }

    public static AesGcmSivKeyProto parseFrom(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        AesGcmSivKeyProto message = new AesGcmSivKeyProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        while (in.next()) {
            switch (in.field) {
                case 1:
                    message.version = in.readInt();
                    break;
                case 3:
                    // A later field 3 replaces an earlier one, as a later field 1 does for the
                    // version.
                    message.keyValue = ImmutableBytes.copyOf(in.readBytes());
                    break;
                default:
                    // Field 2 and every other field number are skipped.
                    in.skip();
            }
        }
        return message;
    }

    public int getVersion() {
        return version;
    }

    public ImmutableBytes getKeyValue() {
        return keyValue;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.uint32(1, version);
        out.bytes(3, keyValue.toBytes());
    }
}
