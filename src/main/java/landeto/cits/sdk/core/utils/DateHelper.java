/*
 * Formats epoch milliseconds as UTC text. By default it uses the server pattern, which has
 * millisecond precision and a literal trailing Z. The health-check stamp prefers the runtime's
 * last sent location time and falls back to the current clock.
 */
package landeto.cits.sdk.core.utils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class DateHelper {

	public static final DateHelper INSTANCE = new DateHelper();

	public static final String SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

	private DateHelper() {
	}

	public static String getHealthCheckTimeStamp() {
		// -1 marks that no location has been sent yet and switches to now; any other stored value
		// is formatted as is, so a stored 0 would give 1970-01-01T00:00:00.000Z.
		return getTimeFromMillisUTC(CITSRuntimeInfo.INSTANCE.getLastSentLocationTimestamp() != -1 ? CITSRuntimeInfo.INSTANCE.getLastSentLocationTimestamp() : System.currentTimeMillis(), SERVER_DATE_PATTERN);
	}

	public static String getTimeFromMillisUTC(long j, String str) {
		// floorDiv and floorMod keep negative inputs correct: -1 ms gives second -1 plus
		// 999,000,000 ns, which formats as 1969-12-31T23:59:59.999Z.
		long seconds = Math.floorDiv(j, 1000L);
		// Instant from whole seconds plus the remaining milliseconds as nanoseconds
		Instant instant = Instant.ofEpochSecond(seconds, Math.floorMod(j, 1000L) * 1000000);
		ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(str);
		LocalDateTime localDateTime = zonedDateTime.toLocalDateTime();
		return formatter.format(localDateTime);
	}

	public static String getTimestampUTC() {
		return getTimeFromMillisUTC(System.currentTimeMillis(), SERVER_DATE_PATTERN);
	}

	/**
	 * j is a millisecond offset from now; 60000 yields the stamp one minute ahead, and a negative
	 * value gives one in the past.
	 */
	public static String getTimestampUTC(long j) {
		return getTimeFromMillisUTC(System.currentTimeMillis() + j, SERVER_DATE_PATTERN);
	}
}
