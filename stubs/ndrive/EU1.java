// Stand-in for the crypto library's AES-GCM-SIV key format message (obfuscated name kept): x parses it (version field 1, key size
// field 2), v() is the key size in bytes.
package ndrive;

public final class EU1 {
    int version;
    int keySize;

    public static EU1 x(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        EU1 message = new EU1();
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

    public int v() {
        return keySize;
    }
}
