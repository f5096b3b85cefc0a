package ndrive;

/**
 * Crash-reporting settings and when they expire (ms since the epoch): session limits, which
 * reports are collected, and the on-demand upload rate and backoff.
 */
public final class RemoteSettings {
    public final long expiresAtMillis;
    public final TagLogger sessionData;
    public final CollectionFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public RemoteSettings(long expiresAtMillis, TagLogger sessionData, CollectionFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    public boolean isExpired(long nowMillis) {
        return expiresAtMillis < nowMillis;
    }
}
