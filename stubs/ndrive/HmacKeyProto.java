// Stand-in for the crypto library's HMAC key message inside an AES-CTR-HMAC AEAD key (MultiProtocolHandler.parseKey):
// params (field 2: hash, field 1; tag size, field 2) and key value (field 3); z() is the params holder, A() the key value.
package ndrive;

public final class HmacKeyProto {
    public int hash;
    public int tagSize;
    public ImmutableBytes keyValue = ImmutableBytes.EMPTY;

    public static HmacKeyProto parse(byte[] data) throws InvalidProtoException {
        HmacKeyProto message = new HmacKeyProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data);
        while (in.next()) {
            if (in.field == 2) {
                ProtoWire.Reader params = new ProtoWire.Reader(in.readBytes());
                while (params.next()) {
                    if (params.field == 1) {
                        message.hash = params.readInt();
                    } else if (params.field == 2) {
                        message.tagSize = params.readInt();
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

    public Params z() {
        return new Params(hash, tagSize);
    }

    /** The HMAC params: v() the tag size, z() the hash number. */
    public static final class Params {
        public final int hash;
        public final int tagSize;

        public Params(int hash, int tagSize) {
            this.hash = hash;
            this.tagSize = tagSize;
        }

        public int v() {
            return tagSize;
        }

        public int z() {
            return hash;
        }
    }
}
