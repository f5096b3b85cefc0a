/*
 * A protobuf-lite style message holding an int version and an optional ProtoConfig; builders and
 * parsing both start from its single shared default instance. Static setters write the fields
 * directly, and getConfig returns ProtoConfig's default instance when no config was set.
 * dynamicMethod answers the base class's numbered requests, and the static block registers the
 * default instance with GeneratedMessage2 when the class loads.
 */
package ndrive;

public final class ProtoMessage6 extends GeneratedMessage2 {

    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int version;
    private ProtoConfig config;

    public final int getVersion() {
        return this.version;
    }

    public static void setVersion(ProtoMessage6 message, int value) {
        message.version = value;
    }

    public static ProtoMessage6 parseFrom(CodedInput input, ExtensionRegistry registry) {
        return (ProtoMessage6) GeneratedMessage2.parseFromInternal(DEFAULT_INSTANCE, input, registry);
    }

    public final ProtoConfig getConfig() {
        ProtoConfig protoStreamConfig = this.config;
        return protoStreamConfig == null ?
                ProtoConfig.getDefaultInstance() : protoStreamConfig;
    }

    public static void setConfig(ProtoMessage6 message, ProtoConfig value) {
        message.config = value;
    }

    public static ProtoMessage6Builder newBuilder() {
        return (ProtoMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 arg) {
        // The request number is shifted down by one before matching: shifted value 0 returns 1 as
        // a byte, and 1 or anything above 5 returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            }
            case 3: {
                return new ProtoMessage6();
            }
            case 4: {
                return new ProtoMessage6Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }
}
