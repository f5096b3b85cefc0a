// Stand-in for the ads SDK's generated view-metrics message (protobuf-lite), which ReflectionTask
// fills from the view signal's five values and sets on the report.
package ndrive;

/**
 * Five static setters each store one long field and set its own presence bit (1, 2, 4, 8 or 16),
 * and dynamicMethod answers only codes 4, 5 and 6, giving null for any other code.
 */
public final class ViewMetricsMessage extends GeneratedMessage2 {
    private static final ViewMetricsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long first_;
    private long second_;
    private long third_;
    private long fourth_;
    private long fifth_;

    /** A new builder. */
    public static MessageBuilder v() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void x(ViewMetricsMessage message, long value) {
        message.bitField0_ |= 1;
        message.first_ = value;
    }

    public static void y(ViewMetricsMessage message, long value) {
        message.bitField0_ |= 2;
        message.second_ = value;
    }

    public static void z(ViewMetricsMessage message, long value) {
        message.bitField0_ |= 4;
        message.third_ = value;
    }

    public static void A(ViewMetricsMessage message, long value) {
        message.bitField0_ |= 8;
        message.fourth_ = value;
    }

    public static void w(ViewMetricsMessage message, long value) {
        message.bitField0_ |= 16;
        message.fifth_ = value;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        switch (method) {
            case 4:
                return new ViewMetricsMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ViewMetricsMessage defaultInstance = new ViewMetricsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ViewMetricsMessage.class, defaultInstance);
    }
}
