// Stand-in for the crypto library's AES-CTR-HMAC AEAD key message (obfuscated name kept): version (field 1), AES-CTR key y()
// (field 2), HMAC key z() (field 3).
package ndrive;

public final class hU1 {
    public int version;
    public AesCtrKeyProto aesCtrKey = new AesCtrKeyProto();
    public HmacKeyProto hmacKey = new HmacKeyProto();

    public static hU1 x(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        hU1 message = new hU1();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        while (in.next()) {
            if (in.field == 1) {
                message.version = in.readInt();
            } else if (in.field == 2) {
                message.aesCtrKey = AesCtrKeyProto.parse(in.readBytes());
            } else if (in.field == 3) {
                message.hmacKey = HmacKeyProto.parse(in.readBytes());
            } else {
                in.skip();
            }
        }
        return message;
    }

    public int v() {
        return version;
    }

    public AesCtrKeyProto y() {
        return aesCtrKey;
    }

    public HmacKeyProto z() {
        return hmacKey;
    }
}
