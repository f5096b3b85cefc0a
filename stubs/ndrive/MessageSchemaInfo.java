// Stand-in for the protobuf-lite runtime's message schema under the name RouteSettings gives it:
// the same schema as RawMessageInfo.
package ndrive;

public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(GeneratedMessage2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
