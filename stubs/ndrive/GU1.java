// Stand-in for the crypto library's ChaCha20-Poly1305 key message (obfuscated name kept): version (field 1), key value y() (field 2).
package ndrive;

public final class GU1 {
    public int version;
    public ImmutableBytes keyValue = ImmutableBytes.EMPTY;

    public static GU1 x(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        GU1 message = new GU1();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        while (in.next()) {
            if (in.field == 1) {
                message.version = in.readInt();
            } else if (in.field == 2) {
                message.keyValue = ImmutableBytes.copyOf(in.readBytes());
            } else {
                in.skip();
            }
        }
        return message;
    }

    public int v() {
        return version;
    }

    public ImmutableBytes y() {
        return keyValue;
    }
}
