/*
 * Message type with an int state, a ProtoConfig and a policy bytes field, sharing one default
 * instance that is registered when the class loads. Static setters write straight into a given
 * instance. newBuilder and parseFrom both start from the default instance. dynamicMethod answers
 * the runtime's numbered requests the same way ProtoRequest does.
 */
package ndrive;

public final class SettingsProto2 extends GeneratedMessage2 {
    private static final SettingsProto2 defaultInstance;
    private int state;
    private ProtoConfig config;
    /**
     * policy starts as CodedInput.EMPTY rather than null, and getPolicy returns whatever is
     * stored, as is.
     */
    private CodedInput policy = CodedInput.EMPTY;

    static {
        SettingsProto2 settingsProto = new SettingsProto2();
        defaultInstance = settingsProto;
        GeneratedMessage2.registerDefaultInstance(SettingsProto2.class, settingsProto);
    }

    public static void clearState(SettingsProto2 settingsProto) {
        settingsProto.state = 0;
    }

    public static void setConfig(SettingsProto2 settingsProto, ProtoConfig protoConfig) {
        // getClass() throws NullPointerException for a null protoConfig, so this method cannot
        // clear config to null.
        protoConfig.getClass();
        settingsProto.config = protoConfig;
    }

    public static void setPolicy(SettingsProto2 settingsProto, LiteralCodedInput byteString) {
        settingsProto.policy = byteString;
    }

    public static ProtoBuilder newBuilder() {
        return defaultInstance.newBuilderInstance();
    }

    public static SettingsProto2 parseFrom(CodedInput input, ExtensionRegistry registry) {
        return (SettingsProto2) GeneratedMessage2.parseFromInternal(defaultInstance, input, registry);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 arg) {
        // methodToInvoke 1 gives byte 1, 3 message info with three empty entries, 4 a new
        // instance, 5 a ProtoBuilder, 6 the default; 2 and anything else give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsProto2();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final int getState() {
        return this.state;
    }

    public final ProtoConfig getConfig() {
        ProtoConfig protoConfig = this.config;
        // An unset config reads as ProtoConfig's default instance instead of null.
        return protoConfig == null ? ProtoConfig.getDefaultInstance() : protoConfig;
    }

    public final CodedInput getPolicy() {
        return this.policy;
    }
}
