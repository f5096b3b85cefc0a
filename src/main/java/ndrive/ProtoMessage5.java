/*
 * Message type with a status int, a header and a body, built around one default instance that is
 * registered with GeneratedMessage2 when the class loads. dynamicMethod answers the base class's
 * numbered requests for a schema, a new instance, a builder or the default. parseFrom and
 * newBuilder both start from that default instance. The header and body getters never return null
 * and fall back to each type's default instance instead.
 */
package ndrive;

public final class ProtoMessage5 extends GeneratedMessage2 {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    // The message schema resolves these fields reflectively by name.
    private RouteSettings zzf;
    private HeaderMessage zze;
    private int zzd;

    public static void clearStatus(ProtoMessage5 o) {
        // Resets status to 0, the value an unset int field already holds.
        o.zzd = 0;
    }

    public static void setHeader(ProtoMessage5 u, HeaderMessage value) {
        u.zze = value;
    }
    public static void setBody(ProtoMessage5 u, RouteSettings value) {
        u.zzf = value;
    }

    public static WrappedTypeAdapter newBuilder() {
        // The cast relies on createBuilder returning the WrappedTypeAdapter that dynamicMethod
        // builds for code 5.
        return (WrappedTypeAdapter) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage5 parseFrom
            (CodedInput input, ExtensionRegistry extensionRegistry) {
        return (ProtoMessage5)
                GeneratedMessage2.parseFrom
                        (DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int paramInt, GeneratedMessage2 message) {
        // Codes are shifted down by one: 1 returns byte 1, 3 a schema description, 4 a new
        // message, 5 a builder, 6 the default instance, and any other code, including 2, returns
        // null.
        int i = paramInt - 1;
        if (i != 0) {
            switch (i) {
                case 2:
                    Object obj1[] = {"", "", ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", obj1);
                case 3:
                    return new ProtoMessage5();
                case 4:
                    return new WrappedTypeAdapter(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    return null;
            }
        }
        return (byte) 1;
    }

    static {
        ProtoMessage5 u = new ProtoMessage5();
        // The field is assigned before registration, so DEFAULT_INSTANCE is already set when the
        // base class receives it.
        DEFAULT_INSTANCE = u;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage5.class, u);
    }

    public final int getStatus() {
        return this.zzd;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage header = this.zze;
        return header == null ? HeaderMessage.getDefaultInstance() : header;
    }

    public final RouteSettings getBody() {
        RouteSettings body = this.zzf;
        return body == null ? RouteSettings.getDefaultInstance() : body;
    }
}
