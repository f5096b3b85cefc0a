/*
 * Message type whose generic operations are reached through d(i). That method maps i through
 * ConfigMessageMethodMap.a to a case: a new instance, a builder, raw info, the shared default, the
 * lazily created parser, a byte flag, or null. One bit in bitField tracks the presence of each
 * field. Getters for message fields fall back to their types' default instances when unset.
 */
package ndrive;

public final class ConfigMessage extends DispatchingMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in d() hands other threads a fully built parser.
     */
    private static volatile MessageParser defaultParser;
    private int bitField;
    private ConfigFieldMessage config;
    private DetailFieldMessage detail;
    private boolean enabled;
    private String label = "";

    @Override
    public final Object d(int i) {
        // Mapped values other than 1 to 7 reach the default branch and throw
        // UnsupportedOperationException.
        switch (ConfigMessageMethodMap.a[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = new Object[]{"", "", "", "", ""};
                ConfigMessage instance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(instance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = defaultParser;
                if (parser != null) {
                    return parser;
                }
                // Re-reads the field under the class lock, so two threads racing past the first
                // check create only one parser.
                synchronized (ConfigMessage.class) {
                    parser = defaultParser;
                    if (parser == null) {
                        parser = new LazyParser(0);
                        defaultParser = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ConfigMessage() {
    }

    public final DetailFieldMessage getDetail() {
        DetailFieldMessage value = this.detail;
        // Never returns null: an unset detail reads as DetailFieldMessage.s().
        return value == null ? DetailFieldMessage.s() : value;
    }

    public final ConfigFieldMessage getConfig() {
        ConfigFieldMessage value = this.config;
        return value == null ? ConfigFieldMessage.t() : value;
    }

    public final String getLabel() {
        return this.label;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits are 1 config, 2 header, 4 detail and 8 label; setLabel sets bit 8.
     */
    public final boolean hasHeader() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasDetail() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 8) != 0;
    }

    public static void setLabel(ConfigMessage message, String label) {
        message.bitField |= 8;
        message.label = label;
    }

    public final boolean hasConfig() {
        return (this.bitField & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    static {
        // The default instance is made once at class load and passed to DispatchingMessage.i
        // together with this class.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        DispatchingMessage.i(ConfigMessage.class, configMessage);
    }
}
