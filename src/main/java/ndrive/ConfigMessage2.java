/*
 * Holds a message with two optional parts, metadata and settings, built on the GeneratedMessage2
 * machinery. One default instance is created and registered when the class loads, and both
 * newBuilder and parseFrom start from it. The static setters write the fields directly. The
 * getters fall back to each part's default instance while a field is still null, so an unset part
 * is read as its default rather than as null.
 */
package ndrive;

public final class ConfigMessage2 extends GeneratedMessage2 {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private Metadata2 metadata_;
    private Settings2 settings_;

    static {
        ConfigMessage2 defaultConfigMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultConfigMessage;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, defaultConfigMessage);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMetadata(ConfigMessage2 configMessage2, Metadata2 metadata) {
        configMessage2.metadata_ = metadata;
    }

    public static void setSettings(ConfigMessage2 configMessage2, Settings2 settings) {
        configMessage2.settings_ = settings;
    }

    public static ConfigMessage2 parseFrom(CodedInput codedInput, ExtensionLookup extensionLookup) {
        return (ConfigMessage2) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, codedInput, extensionLookup);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage2 generatedMessage2) {
        // The selector is shifted down by one, so 1 returns the byte 1, 3 a schema description, 4
        // a fresh empty message, 5 a builder over the default instance and 6 the default instance
        // itself; 2 and any other value give null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage2();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public final Metadata2 getMetadata() {
        Metadata2 metadata = this.metadata_;
        return metadata == null ? Metadata2.getDefaultInstance() : metadata;
    }

    public final Settings2 getSettings() {
        Settings2 settings = this.settings_;
        return settings == null ? Settings2.getDefaultInstance() : settings;
    }
}
