package ndrive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Time conversions: milliseconds to microseconds for media positions, and to ISO-8601 UTC text. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The unset (-9223372036854775807) and end-of-source (Long.MIN_VALUE) markers pass unchanged. */
    public static long toMicros(long millis) {
        if (millis == -9223372036854775807L || millis == Long.MIN_VALUE) {
            return millis;
        }
        return millis * 1000L;
    }

    public static String fromMillis(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
