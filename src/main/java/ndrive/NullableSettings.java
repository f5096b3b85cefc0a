/*
 * Holds optional settings as boxed values and turns them into an InitialSettings in which every
 * missing value is given a fixed default. equals and hashCode cover all fourteen fields, so two
 * instances match only when each field, null included, matches.
 */
package ndrive;

public final class NullableSettings {
    /**
     * Every field is boxed and may be null; null means not set, and toConfig fills in a default.
     */
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Long timeoutMs;
    public final Boolean thirdFlag;
    public final Long cacheSizeBytes;
    public final Long maxAgeMs;
    public final Integer retryCount;
    public final Long backoffMs;
    public final Integer pageSize;
    public final Float scaleFactor;
    public final Long connectTimeoutMs;
    public final Long readTimeoutMs;
    public final String authToken;
    public final Long sessionId;

    public NullableSettings(
            Boolean firstFlag,
            Boolean secondFlag,
            Long timeoutMs,
            Boolean thirdFlag,
            Long cacheSizeBytes,
            Long maxAgeMs,
            Integer retryCount,
            Long backoffMs,
            Integer pageSize,
            Float scaleFactor,
            Long connectTimeoutMs,
            Long readTimeoutMs,
            String authToken,
            Long sessionId
    ) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.timeoutMs = timeoutMs;
        this.thirdFlag = thirdFlag;
        this.cacheSizeBytes = cacheSizeBytes;
        this.maxAgeMs = maxAgeMs;
        this.retryCount = retryCount;
        this.backoffMs = backoffMs;
        this.pageSize = pageSize;
        this.scaleFactor = scaleFactor;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.authToken = authToken;
        this.sessionId = sessionId;
    }

    /**
     * Each null field falls back to a fixed default: the three flags become true, true and false,
     * pageSize becomes 1, scaleFactor 0.0f, and authToken is resolved from SettingsHolder under
     * "bearer". The arguments follow InitialSettings' constructor order, which is not this class's
     * field order: readTimeoutMs goes sixth, between cacheSizeBytes and maxAgeMs.
     */
    public final InitialSettings toConfig() {
        return new InitialSettings(
                this.firstFlag != null ? this.firstFlag.booleanValue() : true,
                this.secondFlag != null ? this.secondFlag.booleanValue() : true,
                this.timeoutMs != null ? this.timeoutMs.longValue() : 5196553L,
                this.thirdFlag != null ? this.thirdFlag.booleanValue() : false,
                this.cacheSizeBytes != null ? this.cacheSizeBytes.longValue() : 14568L,
                this.readTimeoutMs != null ? this.readTimeoutMs.longValue() : 64057L,
                this.maxAgeMs != null ? this.maxAgeMs.longValue() : 13367L,
                this.retryCount != null ? this.retryCount.intValue() : 102,
                this.backoffMs != null ? this.backoffMs.longValue() : 995L,
                this.pageSize != null ? this.pageSize.intValue() : 1,
                this.scaleFactor != null ? this.scaleFactor.floatValue() : 0.0f,
                this.connectTimeoutMs != null ? this.connectTimeoutMs.longValue() : 17851L,
                this.authToken != null ? this.authToken : SettingsHolder.resolve("bearer"),
                this.sessionId != null ? this.sessionId.longValue() : 43781635L
        );
    }

    /**
     * Checks identity first, then type, then each field in declaration order with
     * StringUtils2.areEqual, returning false at the first mismatch.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NullableSettings)) {
            return false;
        } else {
            NullableSettings that = (NullableSettings) o;
            if (!StringUtils2.areEqual(this.firstFlag, that.firstFlag)) {
                return false;
            } else if (!StringUtils2.areEqual(this.secondFlag, that.secondFlag)) {
                return false;
            } else if (!StringUtils2.areEqual(this.timeoutMs, that.timeoutMs)) {
                return false;
            } else if (!StringUtils2.areEqual(this.thirdFlag, that.thirdFlag)) {
                return false;
            } else if (!StringUtils2.areEqual(this.cacheSizeBytes, that.cacheSizeBytes)) {
                return false;
            } else if (!StringUtils2.areEqual(this.maxAgeMs, that.maxAgeMs)) {
                return false;
            } else if (!StringUtils2.areEqual(this.retryCount, that.retryCount)) {
                return false;
            } else if (!StringUtils2.areEqual(this.backoffMs, that.backoffMs)) {
                return false;
            } else if (!StringUtils2.areEqual(this.pageSize, that.pageSize)) {
                return false;
            } else if (!StringUtils2.areEqual(this.scaleFactor, that.scaleFactor)) {
                return false;
            } else if (!StringUtils2.areEqual(this.connectTimeoutMs, that.connectTimeoutMs)) {
                return false;
            } else if (!StringUtils2.areEqual(this.readTimeoutMs, that.readTimeoutMs)) {
                return false;
            } else if (!StringUtils2.areEqual(this.authToken, that.authToken)) {
                return false;
            } else if (!StringUtils2.areEqual(this.sessionId, that.sessionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. If
        // only sessionId is set, every earlier step stays 0, so the result equals
        // sessionId.hashCode().
        int result = 0;
        result = result * 31 + ( this.firstFlag != null ? this.firstFlag.hashCode() : 0 );
        result = result * 31 + ( this.secondFlag != null ? this.secondFlag.hashCode() : 0 );
        result = result * 31 + ( this.timeoutMs != null ? this.timeoutMs.hashCode() : 0 );
        result = result * 31 + ( this.thirdFlag != null ? this.thirdFlag.hashCode() : 0 );
        result = result * 31 + ( this.cacheSizeBytes != null ? this.cacheSizeBytes.hashCode() : 0 );
        result = result * 31 + ( this.maxAgeMs != null ? this.maxAgeMs.hashCode() : 0 );
        result = result * 31 + ( this.retryCount != null ? this.retryCount.hashCode() : 0 );
        result = result * 31 + ( this.backoffMs != null ? this.backoffMs.hashCode() : 0 );
        result = result * 31 + ( this.pageSize != null ? this.pageSize.hashCode() : 0 );
        result = result * 31 + ( this.scaleFactor != null ? this.scaleFactor.hashCode() : 0 );
        result = result * 31 + ( this.connectTimeoutMs != null ? this.connectTimeoutMs.hashCode() : 0 );
        result = result * 31 + ( this.readTimeoutMs != null ? this.readTimeoutMs.hashCode() : 0 );
        result = result * 31 + ( this.authToken != null ? this.authToken.hashCode() : 0 );
        result = result * 31 + ( this.sessionId != null ? this.sessionId.hashCode() : 0 );
        return result;
    }
}
