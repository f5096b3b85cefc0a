// Stand-in for where the protobuf-lite runtime keeps the empty list of a repeated field, as ProtoRecord
// starts its items with it.
package ndrive;

public final class MessageListDefaults {
    public static final MessageList EMPTY = ProtoLists.EMPTY;

    private MessageListDefaults() {
    }
}
