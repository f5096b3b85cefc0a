// Stand-in for the protobuf-lite runtime's marker of lists that hold primitives unboxed (LongArrayList).
package ndrive;

public interface PrimitiveCollection {
}
