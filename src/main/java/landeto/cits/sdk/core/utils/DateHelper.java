package landeto.cits.sdk.core.utils;

import ndrive.DateTimeFormatterValue;
import ndrive.EpochTime;
import ndrive.LocalDateTimeValue;
import ndrive.ThemeUtils;
import ndrive.ZoneOffsetValue;
import ndrive.ZonedDateTimeValue;

public final class DateHelper {

	public static final DateHelper INSTANCE = new DateHelper();

	/**
	 * The 'Z' is literal text, so the result is only correct for times already converted to UTC.
	 */
	public static final String SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

	private DateHelper() {
	}

	public final String getHealthCheckTimeStamp() {
		// -1 means no location has been sent yet, so the current time is used instead.
		return getTimeFromMillisUTC(CITSRuntimeInfo.INSTANCE.getLastSentLocationTimestamp() != -1 ? CITSRuntimeInfo.INSTANCE.getLastSentLocationTimestamp() : System.currentTimeMillis(), SERVER_DATE_PATTERN);
	}

	public final String getTimeFromMillisUTC(long j, String str) {
		EpochTime epoch = EpochTime.EPOCH;
		// floorDiv rounds toward negative infinity, so a negative input such as -1 ms falls in
		// second -1.
		long seconds = ThemeUtils.floorDiv(j, 1000L);
		// Instant from whole seconds plus the remaining milliseconds as nanoseconds
		EpochTime instant = EpochTime.create(ThemeUtils.floorMod(1000, j) * 1000000, seconds);
		ZonedDateTimeValue zonedDateTime = ZonedDateTimeValue.ofInstant(instant, ZoneOffsetValue.UTC);
		DateTimeFormatterValue formatter = DateTimeFormatterValue.ofPattern(str);
		LocalDateTimeValue localDateTime = zonedDateTime.dateTime;
		return formatter.format(localDateTime);
	}

	public final String getTimestampUTC() {
		return getTimeFromMillisUTC(System.currentTimeMillis(), SERVER_DATE_PATTERN);
	}

	/**
	 * j is an offset in milliseconds from now. A negative value gives a past time.
	 */
	public final String getTimestampUTC(long j) {
		return getTimeFromMillisUTC(System.currentTimeMillis() + j, SERVER_DATE_PATTERN);
	}
}
