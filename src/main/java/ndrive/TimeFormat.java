package ndrive;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/** Times the engine sends as decimal seconds ("12.5"), read as milliseconds. */
public final class TimeFormat {
    public static final DecimalFormat formatter = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    private TimeFormat() {
    }

    /** 0 for a missing or unreadable time. */
    public static long parseTime(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Math.round(formatter.parse(value).doubleValue() * 1000.0);
        } catch (ParseException e) {
            return 0L;
        }
    }
}
