// Stand-in for the protobuf-lite runtime's list of a repeated long field (LongArrayList).
package ndrive;

public interface ProtoLongList extends ProtoList {
}
