// Stand-in for the ad SDK's flag definitions: the flags the app's copies read, off (or empty) by
// default, so no ad signal is collected or sent.
package ndrive;

public final class Flags {
    /** MultiModeSignalSource: its two signal switches (mode 1) and its timeout (other modes, ms). */
    public static final ConfigFlag primarySignalEnabled = ConfigFlag.createBooleanFlag(1, "primary_signal_enabled", Boolean.FALSE);
    public static final ConfigFlag secondarySignalEnabled = ConfigFlag.createBooleanFlag(1, "secondary_signal_enabled", Boolean.FALSE);
    /** ProviderFactory: the alternate signal collector instead of the primary one. */
    public static final ConfigFlag useAlternateCollector = ConfigFlag.createBooleanFlag(1, "use_alternate_signal_collector", Boolean.FALSE);
    public static final ConfigFlag signalTimeoutMillis = ConfigFlag.createLongFlag(2000L, "signal_timeout_ms");
    public static final ConfigFlag scheduledSignalEnabled = ConfigFlag.createBooleanFlag(1, "scheduled_signal_enabled", Boolean.FALSE);
    public static final ConfigFlag scheduledSignalDelay = ConfigFlag.createIntFlag(0, "scheduled_signal_delay");
    /** AdapterResponseCollector: key entries by response, keep source names, track the selected one. */
    public static final ConfigFlag KEY_BY_RESPONSE = ConfigFlag.createBooleanFlag(1, "key_by_response", Boolean.FALSE);
    public static final ConfigFlag INCLUDE_SOURCE_INFO = ConfigFlag.createBooleanFlag(1, "include_source_info", Boolean.FALSE);
    public static final ConfigFlag TRACK_SELECTED = ConfigFlag.createBooleanFlag(1, "track_selected", Boolean.FALSE);
    public static final ConfigFlag LOAD_AD_IN_BACKGROUND = ConfigFlag.createBooleanFlag(1, "load_ad_in_background", Boolean.FALSE);
    public static final ConfigFlag signalCollectionEnabled = ConfigFlag.createBooleanFlag(1, "signal_collection_enabled", Boolean.FALSE);
    public static final ConfigFlag SIGNAL_FLAG = ConfigFlag.createBooleanFlag(1, "signal_enabled", Boolean.FALSE);
    public static final ConfigFlag cuiSinksEnabled = ConfigFlag.createBooleanFlag(1, "cui_sinks_enabled", Boolean.FALSE);
    /** ViewVisibilityTracker: an ad's own visibility check interval (ms), when it asks for one. */
    public static final ConfigFlag CUSTOM_INTERVAL_ENABLED = ConfigFlag.createBooleanFlag(1, "custom_visibility_interval_enabled", Boolean.FALSE);
    public static final ConfigFlag CUSTOM_INTERVAL = ConfigFlag.createLongFlag(200L, "custom_visibility_interval");
    /** AdSettingsController: a background gap (ms) longer than this starts a new ad session. */
    public static final ConfigFlag sessionTimeout = ConfigFlag.createLongFlag(1800000L, "app_session_timeout_ms");
    /** AdIdPaidSignalMapper: the paid signal (off, under either flag) and how long one lasts (ms). */
    public static final ConfigFlag paidSignalFlag = ConfigFlag.createBooleanFlag(1, "paid_signal_enabled", Boolean.FALSE);
    public static final ConfigFlag alternatePaidSignalFlag = ConfigFlag.createBooleanFlag(1, "paid_signal_alternate_enabled", Boolean.FALSE);
    public static final ConfigFlag paidSignalValueFlag = ConfigFlag.createLongFlag(86400000L, "paid_signal_validity_ms");
    /** EventStateTracker (measurement): keep each event timestamp (s) once per filter. */
    public static final FlagCache TIMESTAMP_DEDUPE = new FlagCache("timestamp_dedupe");
    /** AdEntryCollector: adapter statuses show their debug signal, and their filter state. */
    public static final ConfigFlag DEBUG_SIGNALS = ConfigFlag.createBooleanFlag(1, "adapter_debug_signals", Boolean.FALSE);
    public static final ConfigFlag ENABLE_FILTER = ConfigFlag.createBooleanFlag(1, "adapter_filter_enabled", Boolean.FALSE);
    /** ActivityLifecycleTask2 (measurement): a pending resume also starts a session. */
    public static final FlagCache resumeFlag = new FlagCache("session_on_pending_resume");
    /** AdSignalProducer: reuse a cached signal, and the signal config (empty: none collected). */
    public static final ConfigFlag cachedSignalFlag = ConfigFlag.createBooleanFlag(1, "cached_signal_enabled", Boolean.FALSE);
    public static final ConfigFlag signalConfigFlag = ConfigFlag.createStringFlag("signal_config", "");
    public static final ConfigFlag cuiPingUrl = ConfigFlag.createStringFlag("cui_ping_url", "");

    public static final ConfigFlag EVENT_LOG_ENABLED = ConfigFlag.createBooleanFlag(1, "event_log_enabled", Boolean.FALSE);
    public static final ConfigFlag initOnBackgroundThread = ConfigFlag.createBooleanFlag(1, "init_on_background_thread", Boolean.FALSE);
    public static final ConfigFlag START_IN_BACKGROUND = ConfigFlag.createBooleanFlag(1, "start_in_background", Boolean.FALSE);
    public static final ConfigFlag USE_RECEIVER_COMPAT = ConfigFlag.createBooleanFlag(1, "use_receiver_compat", Boolean.FALSE);
    /** BufferedEventLogger's queue size and flush period (ms): plain working values, as no remote config sets them. */
    public static final ConfigFlag eventQueueCapacity = ConfigFlag.createIntFlag(100, "event_queue_capacity");
    public static final ConfigFlag eventFlushIntervalMillis = ConfigFlag.createIntFlag(2000, "event_flush_interval_millis");
    /** SignalRequester: at most this many signal requests a process. */
    public static final ConfigFlag maxSessions = ConfigFlag.createIntFlag(1, "signal_request_max_sessions");
    /** SignalCollector2 (and SignalRequester's requests): the signals (off); the app set id lookup shared, async, with a timeout (ms). */
    public static final ConfigFlag signalsEnabled = ConfigFlag.createBooleanFlag(1, "app_set_id_signal_enabled", Boolean.FALSE);
    public static final ConfigFlag signalsSkipped = ConfigFlag.createBooleanFlag(1, "app_set_id_signal_skipped", Boolean.FALSE);
    public static final ConfigFlag signalsAsync = ConfigFlag.createBooleanFlag(1, "app_set_id_signal_async", Boolean.FALSE);
    public static final ConfigFlag useSharedSignals = ConfigFlag.createBooleanFlag(1, "app_set_id_shared_client", Boolean.FALSE);
    public static final ConfigFlag timeoutEnabled = ConfigFlag.createBooleanFlag(1, "app_set_id_timeout_enabled", Boolean.FALSE);
    public static final ConfigFlag timeoutMillis = ConfigFlag.createLongFlag(2000L, "app_set_id_timeout_ms");
    /** SignalCollector2 mode 0: the view hierarchy signal is collected on the client's executor. */
    public static final ConfigFlag useClientExecutor = ConfigFlag.createBooleanFlag(1, "view_signal_client_executor", Boolean.FALSE);
    /** ProfileLoadTask: the close web view is handed over still loading. */
    public static final ConfigFlag LOAD_ASYNC = ConfigFlag.createBooleanFlag(1, "native_close_web_view_async", Boolean.FALSE);
    /** InterstitialCloseButton: its style ("white", "black" or default), fade-in (ms) and fade listener. */
    public static final ConfigFlag CLOSE_BUTTON_STYLE = ConfigFlag.createStringFlag("close_button_style", "default");
    public static final ConfigFlag CLOSE_BUTTON_FADE_DURATION = ConfigFlag.createLongFlag(0L, "close_button_fade_in_ms");
    public static final ConfigFlag CLOSE_BUTTON_FADE_LISTENER = ConfigFlag.createBooleanFlag(1, "close_button_fade_listener", Boolean.FALSE);
    /** ReflectionTask's view metrics: also the fourth value, and the fifth (both off). */
    public static final ConfigFlag viewMetricsExtra = ConfigFlag.createBooleanFlag(1, "view_metrics_extra", Boolean.FALSE);
    public static final ConfigFlag viewMetricsLast = ConfigFlag.createBooleanFlag(1, "view_metrics_last", Boolean.FALSE);
    /** SignalCollectorTask: the view signal also takes the screen's original orientation. */
    public static final ConfigFlag screenOriginalOrientation = ConfigFlag.createBooleanFlag(1, "view_signal_original_orientation", Boolean.FALSE);

    /** There are no remote flags to load: every flag keeps its default. */
    public static void initialize(android.content.Context context) {
    }

    public static void init(android.content.Context context) {
        initialize(context);
    }

    private Flags() {
    }
}
