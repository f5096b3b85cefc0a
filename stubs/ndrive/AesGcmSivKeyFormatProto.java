// Stand-in for the crypto library's AES-GCM-SIV key format message: parseFrom parses it (version field 1, key size
// field 2), getKeySize() is the key size in bytes.
package ndrive;

public final class AesGcmSivKeyFormatProto {
    int version;
    int keySize;

    public static AesGcmSivKeyFormatProto parseFrom(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        AesGcmSivKeyFormatProto message = new AesGcmSivKeyFormatProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        while (in.next()) {
            switch (in.field) {
                case 1:
                    message.version = in.readInt();
                    break;
                case 2:
                    message.keySize = in.readInt();
                    break;
                default:
                    in.skip();
            }
        }
        return message;
    }

    public int getKeySize() {
        return keySize;
    }
}
