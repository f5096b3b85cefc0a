// Stand-in for the outside SDK's resolved settings that NullableSettings.toConfig builds (every
// field set); fields in constructor order.
package ndrive;

public final class InitialSettings {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long timeout;
    public final boolean thirdFlag;
    public final long cacheSizeBytes;
    public final long readTimeoutMs;
    public final long maxAgeMillis;
    public final int retryCount;
    public final long backoffMs;
    public final int pageSize;
    public final float scaleFactor;
    public final long connectTimeoutMs;
    public final String authToken;
    public final long sessionId;

    public InitialSettings(boolean firstFlag, boolean secondFlag, long timeout, boolean thirdFlag,
            long cacheSizeBytes, long readTimeoutMs, long maxAgeMillis, int retryCount, long backoffMs,
            int pageSize, float scaleFactor, long connectTimeoutMs, String authToken, long sessionId) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.timeout = timeout;
        this.thirdFlag = thirdFlag;
        this.cacheSizeBytes = cacheSizeBytes;
        this.readTimeoutMs = readTimeoutMs;
        this.maxAgeMillis = maxAgeMillis;
        this.retryCount = retryCount;
        this.backoffMs = backoffMs;
        this.pageSize = pageSize;
        this.scaleFactor = scaleFactor;
        this.connectTimeoutMs = connectTimeoutMs;
        this.authToken = authToken;
        this.sessionId = sessionId;
    }
}
