// Stand-in for the crypto library's ChaCha20-Poly1305 key message: version (field 1), key value getKeyValue() (field 2).
package ndrive;

public final class ChaCha20Poly1305KeyProto {
    public int version;
    public ImmutableBytes keyValue = ImmutableBytes.EMPTY;

    public static ChaCha20Poly1305KeyProto parseFrom(ImmutableBytes data, ExtensionRegistry registry) throws InvalidProtoException {
        ChaCha20Poly1305KeyProto message = new ChaCha20Poly1305KeyProto();
        ProtoWire.Reader in = new ProtoWire.Reader(data.toBytes());
        while (in.next()) {
            if (in.field == 1) {
                message.version = in.readInt();
            } else if (in.field == 2) {
                message.keyValue = ImmutableBytes.copyOf(in.readBytes());
            } else {
                // Unknown fields are dropped here, unlike protobuf, which keeps them in the
                // message's unknown fields.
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
}
