// Stand-in for the protobuf-lite runtime's list of a repeated field, as LongArrayList implements it:
// a message list that gives a mutable copy with room for more elements.
package ndrive;

public interface ProtoList extends ModifiableList {
    ProtoList mutableCopyWithCapacity(int capacity);
}
