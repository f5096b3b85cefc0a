// Stand-in for the protobuf-lite runtime's message schema under the name ProductInfo and TitledItemList
// give it: the same schema as ProtoRawInfo.
package ndrive;

public final class MessageLayout extends ProtoRawInfo {
    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
