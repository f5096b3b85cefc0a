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

    public ResultSettings(boolean enabledPrimary, long primaryValue, boolean enabledSecondary, long secondaryValue, long tertiaryValue, long quaternaryValue,
            long fifthValue, long sixthValue, long seventhValue, long eighthValue, long ninthValue, long tenthValue, long eleventhValue, long twelfthValue, long thirteenthValue, long fourteenthValue, long fifteenthValue) {
        this.enabledPrimary = enabledPrimary;
        this.primaryValue = primaryValue;
        this.enabledSecondary = enabledSecondary;
        this.values = new long[] {secondaryValue, tertiaryValue, quaternaryValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue, tenthValue, eleventhValue, twelfthValue, thirteenthValue, fourteenthValue, fifteenthValue};
    }
}
