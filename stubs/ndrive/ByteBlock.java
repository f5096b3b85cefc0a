// Stand-in for the protobuf-lite runtime's byte string under the name ProtoRecord gives it: the
// CodedInput that its literal forms (LiteralCodedInput, ProtoPolicy) extend.
package ndrive;

public abstract class ByteBlock extends CodedInput {
    public static final ByteBlock EMPTY = ImmutableBytes.copyOf(new byte[0]);
}
