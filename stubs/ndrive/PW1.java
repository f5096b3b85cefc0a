// Stand-in for the protobuf-lite runtime's message schema under the name some generated messages
// (ProtoMessage4, SettingsProto, SignalConfig) give it: the same schema as RawMessageInfo.
package ndrive;

public final class PW1 extends RawMessageInfo {
    public PW1(GeneratedMessage2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
