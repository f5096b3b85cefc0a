package ndrive;

/**
 * The result group of the stored settings: two flags and fifteen numbers, in EngineSettings'
 * order (EngineSettings.toSettings fills a null slot with its default).
 */
public final class ResultSettings {
    public final boolean enabledPrimary;
    public final long primaryValue;
    public final boolean enabledSecondary;
    public final long[] values;
    /**
     * The timings (ms) AccountManager2's periodic checks read: each check's delay and period, or one
     * interval for both. Nothing gives them here; they are null until set.
     */
    public Long looperDelay, looperPeriod, looperInterval, storeDelay, storePeriod, storeCheckDelay,
            storeCheckPeriod, statusDelay, statusPeriod, mediaDelay, mediaPeriod, readerInterval, probeInterval;

    public ResultSettings(boolean enabledPrimary, long primaryValue, boolean enabledSecondary, long l2, long l3, long l4,
            long l5, long l6, long l7, long l8, long l9, long l10, long l11, long l12, long l13, long l14, long l15) {
        this.enabledPrimary = enabledPrimary;
        this.primaryValue = primaryValue;
        this.enabledSecondary = enabledSecondary;
        this.values = new long[] {l2, l3, l4, l5, l6, l7, l8, l9, l10, l11, l12, l13, l14, l15};
    }
}
