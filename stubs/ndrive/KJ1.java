// Stand-in for the protobuf-lite runtime's message schema under the name ProtoEnvelope gives it: the
// same schema as RawMessageInfo.
package ndrive;

public final class KJ1 extends RawMessageInfo {
    public KJ1(GeneratedMessage2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
