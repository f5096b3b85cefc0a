// Stand-in for the protobuf-lite runtime's message schema, as the messages on the DispatchingMessage base and
// ServiceRegistry2 name it (default instance, packed info, field objects), like RawMessageInfo.
package ndrive;

public class ProtoRawInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoRawInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
