/*
 * Protocol buffer message holding a version number and a settings value. One shared default
 * instance is built and registered with GeneratedMessage2 when the class loads, and builders,
 * parsing and fresh instances all come from that default. The static setters change the message
 * passed in rather than this.
 */
package ndrive;

public final class SettingsProto extends GeneratedMessage2 {

    private int version;
    private CodedInput settings = CodedInput.EMPTY;
    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        SettingsProto userSettings = new SettingsProto();
        DEFAULT_INSTANCE = userSettings;
        GeneratedMessage2.registerDefaultInstance(SettingsProto.class, userSettings);
    }

    public static void setSettings(SettingsProto userSettings, ProtoPolicy policy) {
        userSettings.settings = policy;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static SettingsProto parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        return (SettingsProto) GeneratedMessage2.parseFromInput(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static void clearVersion(SettingsProto userSettings) {
        userSettings.version = 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 message) {
        // The argument is shifted down by one. A shifted value of 0 returns 1, 2 returns message
        // info built on the default, 3 a new empty message, 4 a builder, 5 the default instance,
        // and any other value null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new SettingsProto();
        } else {
            if (i2 == 4) {
                return new SettingsBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) return null;
            return DEFAULT_INSTANCE;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final CodedInput getSettings() {
        return this.settings;
    }
}
