// Stand-in for the protobuf-lite runtime's message schema (default instance, packed info, field objects).
package ndrive;

public class RawMessageInfo {
    public final GeneratedMessage2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessage2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
