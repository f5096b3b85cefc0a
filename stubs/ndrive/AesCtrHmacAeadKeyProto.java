// Stand-in for the crypto library's AES-CTR-HMAC AEAD key message: version (field 1), AES-CTR key getAesCtrKey()
// (field 2), HMAC key getHmacKey() (field 3).
package ndrive;

public final class AesCtrHmacAeadKeyProto {
    public int version;
    public AesCtrKeyProto aesCtrKey = new AesCtrKeyProto();
    public HmacKeyProto hmacKey = new HmacKeyProto();

    public static AesCtrHmacAeadKeyProto parseFrom(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        AesCtrHmacAeadKeyProto message = new AesCtrHmacAeadKeyProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        while (in.next()) {
            if (in.field == 1) {
                message.version = in.readInt();
            } else if (in.field == 2) {
                // A repeated field replaces the earlier message here rather than merging with it
                // as protobuf does.
                message.aesCtrKey = AesCtrKeyProto.parse(in.readBytes());
            } else if (in.field == 3) {
                message.hmacKey = HmacKeyProto.parse(in.readBytes());
            } else {
                // Unknown fields are dropped here rather than kept as protobuf keeps them.
                in.skip();
            }
        }
        return message;
    }

    public int getVersion() {
        return version;
    }

    public AesCtrKeyProto getAesCtrKey() {
        return aesCtrKey;
    }

    public HmacKeyProto getHmacKey() {
        return hmacKey;
    }
}
