// Stand-in for the Google Mobile Ads SDK's generated report message (protobuf-lite): the device's
// advertising id, whether ad tracking is limited, and whether that ad info was set; the view and
// context signals; ReflectionTask's parameter, pending-list, stack-trace and view-metrics signals;
// the program report's hash and config (DispatchRunnable2 kind 6).
package ndrive;

/**
 * Report fields are filled only through the static setters, each of which marks its own bit in
 * bitField0_. Nothing here sets the hash or the config bits, so hasHash and hasConfig stay false
 * and getConfig gives ReportConfig.DEFAULT.
 */
public final class ReportMessage extends GeneratedMessage2 {
    private static final ReportMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String adId_ = "";
    private boolean limitAdTracking_;
    private long viewPrimary_;
    private long viewSecondary_;
    private String viewText_ = "";
    private long contextPrimary_;
    private long contextSecondary_;
    private long paramsPrimary_;
    private long paramsSecondary_;
    private int pendingResult_;
    private long stackTraceValue_;
    private int stackTraceState_;
    private ViewMetricsMessage viewMetrics_;
    private String hash_ = "";
    private ReportConfig config_;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAdId(ReportMessage message, String adId) {
        adId.getClass();
        message.bitField0_ |= 1;
        message.adId_ = adId;
    }

    public static void setLimitAdTracking(ReportMessage message, boolean limited) {
        message.bitField0_ |= 2;
        message.limitAdTracking_ = limited;
    }

    public static void markAdInfoSet(ReportMessage message) {
        message.bitField0_ |= 4;
    }

    /** SignalCollectorTask's view signal (two values and a text) and context signal (two values). */
    public static void setViewPrimary(ReportMessage message, long value) {
        message.bitField0_ |= 8;
        message.viewPrimary_ = value;
    }

    public static void setViewSecondary(ReportMessage message, long value) {
        message.bitField0_ |= 16;
        message.viewSecondary_ = value;
    }

    public static void setViewText(ReportMessage message, String value) {
        value.getClass();
        message.bitField0_ |= 32;
        message.viewText_ = value;
    }

    public static void setContextPrimary(ReportMessage message, long value) {
        message.bitField0_ |= 64;
        message.contextPrimary_ = value;
    }

    public static void setContextSecondary(ReportMessage message, long value) {
        message.bitField0_ |= 128;
        message.contextSecondary_ = value;
    }

    /** ReflectionTask's signals: its parameters' two values, the pending list's result, the stack
     * trace's value and state (1, 2 or 3), and the view's metrics message. */
    public static void setParamsPrimary(ReportMessage message, long value) {
        message.bitField0_ |= 256;
        message.paramsPrimary_ = value;
    }

    public static void setParamsSecondary(ReportMessage message, long value) {
        message.bitField0_ |= 512;
        message.paramsSecondary_ = value;
    }

    public static void setPendingResult(ReportMessage message, int value) {
        message.bitField0_ |= 1024;
        message.pendingResult_ = value;
    }

    public static void setStackTraceValue(ReportMessage message, long value) {
        message.bitField0_ |= 2048;
        message.stackTraceValue_ = value;
    }

    public static void setStackTraceState(ReportMessage message, int value) {
        message.bitField0_ |= 4096;
        message.stackTraceState_ = value;
    }

    public static void setViewMetrics(ReportMessage message, ViewMetricsMessage value) {
        value.getClass();
        message.bitField0_ |= 8192;
        message.viewMetrics_ = value;
    }

    public boolean hasHash() {
        return (bitField0_ & 16384) != 0;
    }

    public String getHash() {
        return hash_;
    }

    public boolean hasConfig() {
        return (bitField0_ & 32768) != 0;
    }

    public ReportConfig getConfig() {
        return config_ == null ? ReportConfig.DEFAULT : config_;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        switch (method) {
            case 4:
                return new ReportMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // No code here returns a schema or parser; every code other than 4, 5 and 6 gives
            // null. A generated protobuf-lite message answers schema and parser requests too.
            default:
                return null;
        }
    }

    static {
        ReportMessage defaultInstance = new ReportMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ReportMessage.class, defaultInstance);
    }
}
