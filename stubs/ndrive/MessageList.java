// Stand-in for the protobuf-lite runtime's list of a repeated field under the name ProtoRecord gives it.
package ndrive;

public interface MessageList extends ProtoList {
}
