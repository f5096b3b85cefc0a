// Stand-in for the protobuf-lite runtime's byte string as the generated messages name it; its
// literal forms are LiteralCodedInput and ProtoPolicy, and ImmutableBytes holds the bytes.
package ndrive;

public abstract class CodedInput {
    public static final CodedInput EMPTY = ImmutableBytes.copyOf(new byte[0]);
}
