/*
 * Compares a record's expiry second, timestamp plus duration, against the current time pushed
 * forward by one hour; a record with an empty key is accepted without any time check.
 */
package ndrive;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheExpiryChecker {
    public static CacheExpiryChecker instance;
    public static final long ttlSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern emptyPattern = Pattern.compile("");
    public final StatusConverter clock;

    public CacheExpiryChecker(StatusConverter clock) {
        this.clock = clock;
    }

    public final boolean isStillValid(InstallationRecord record) {
        if (TextUtils.isEmpty(record.key)) {
            return true;
        }
        long expiryTimeSeconds = record.timestamp + record.duration;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.clock.getClass();
        long nowSeconds = unit.toSeconds(System.currentTimeMillis()) + ttlSeconds;
        // For example, with expiry at 1000 and now at 0 seconds, 1000 < 3600 gives true.
        return expiryTimeSeconds < nowSeconds;
    }
}
