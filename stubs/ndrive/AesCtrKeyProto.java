// Stand-in for the crypto library's AES-CTR key message inside an AES-CTR-HMAC AEAD key (MultiProtocolHandler.parseKey):
// params (field 2: IV size, field 1) and key value (field 3); z() is the IV size holder, A() the key value.
package ndrive;

public final class AesCtrKeyProto {
    public int ivSize;
    public ImmutableBytes keyValue = ImmutableBytes.EMPTY;

    public static AesCtrKeyProto parse(byte[] data) throws InvalidProtoException {
        AesCtrKeyProto message = new AesCtrKeyProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data);
        while (in.next()) {
            if (in.field == 2) {
                ProtoWire.Reader params = new ProtoWire.Reader(in.readBytes());
                while (params.next()) {
                    if (params.field == 1) {
                        message.ivSize = params.readInt();
                    } else {
                        params.skip();
                    }
                }
            } else if (in.field == 3) {
                message.keyValue = ImmutableBytes.copyOf(in.readBytes());
            } else {
                in.skip();
            }
        }
        return message;
    }

    public ImmutableBytes A() {
        return keyValue;
    }

    public AesCtrKeyProto z() {
        return this;
    }

    public int v() {
        return ivSize;
    }
}
