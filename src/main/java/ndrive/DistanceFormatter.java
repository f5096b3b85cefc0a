/*
 * Turns raw route values into localized display strings: distances in metres, speeds, durations in
 * seconds and clock times. Most formatters build a FormattedValue or FormattedValues of number
 * strings plus string resource ids. formatLabel then feeds these into a placeholder resource via
 * Context.getString. Numbers go through formatNumber, which uses a DecimalFormat for the default
 * locale. The imperial distance unit depends on useMetric, a StateSubject that the constructor
 * keeps in step with the unit settings.
 */
package ndrive;

import android.content.Context;
import android.text.format.DateFormat;

import com.kartatech.karta.gps.fr.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class DistanceFormatter {
    public final Context context;
    /**
     * Starts as false; while it is false, imperial distances use yards, otherwise feet.
     */
    public final StateSubject useMetric;
    public final MeasurementUnits units;

    public DistanceFormatter(Context context, UnitSettings units, MeasurementUnits formats) {
        this.context = context;
        this.units = formats;
        this.useMetric = StateSubject.create(false, true);
        UnitSettingsImpl settings = (UnitSettingsImpl) units;
        settings.storage.getClass();
        // startWith emits one value at subscription, so useMetric is set from the current settings
        // right away, not only after the first change.
        Observable2 changes = settings.changes.startWith(kotlin.Unit.INSTANCE);
        FunctionAdapter mapper = new FunctionAdapter(new ValueCallback3(settings, 0), 25);
        changes.getClass();
        TransformedObservable mapped = new TransformedObservable(changes, mapper, 1);
        // Only a mapped value that differs from the previous one reaches useMetric, so repeated
        // settings events do not re-emit the same flag.
        Observable2 distinctUntilChanged = new DistinctObservable(mapped, RxFunctions.IDENTITY);
        distinctUntilChanged.subscribe(new ConsumerAdapter(new FunctionRefAdapter(1, this.useMetric, StateSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 16), 4), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    /**
     * d is in metres, and "#" decimals drop trailing zeros. For example, 3000 m gives 1.864 miles,
     * shown as "1.9"; 10000 m gives 6.2 miles, shown as "6".
     */
    public static FormattedValue formatMiles(DistanceFormatter distanceFormatter, double d, Boolean bool) {
        distanceFormatter.getClass();
        // metres to miles, with one decimal up to about five miles
        return new FormattedValue(distanceFormatter.formatNumber(0.000621504039776259d * d, Math.abs(d) <= 8044.999999999994d ? 1 : 0, false, bool), R.string.units_miles_var_lbl, R.string.units_miles_lbl);
    }

    /**
     * duration is seconds from now, so the result is the wall-clock time that far ahead, in
     * 24-hour or 12-hour style per the device setting; fractional seconds are truncated by
     * intValue.
     */
    public final String formatTime(Number duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, duration.intValue());
        String pattern = DateFormat.is24HourFormat(this.context) ? "HH:mm" : "h:mm a";
        Locale locale = Locale.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(calendar.getTimeZone());
        return simpleDateFormat.format(calendar.getTime());
    }

    public final String formatDistance(Number distance, Boolean showLabel) {
        double meters = distance.doubleValue();
        FormattedValue formatted;
        if (this.units.isMetric()) {
            double step = (double) 10;
            // Metres are rounded to the nearest ten before the unit is chosen, so 995 m rounds to
            // 1000, takes the kilometre branch and is shown as "1".
            double roundedMeters = Math.round(meters / step) * step;
            double abs = Math.abs(roundedMeters);
            if (abs < 1000.0d) {
                formatted = new FormattedValue(formatNumber(roundedMeters, 0, true, showLabel), R.string.units_meters_var_lbl, R.string.units_meters_lbl);
            } else {
                int decimals = 0;
                if (abs <= 5000.0d) {
                    decimals = 1;
                }
                // Kilometres use the unrounded metres, so 1234 m becomes "1.2", while 7400 m is
                // above 5000, gets no decimals and shows "7".
                formatted = new FormattedValue(formatNumber(0.001d * meters, decimals, false, showLabel), R.string.units_kilometers_var_lbl, R.string.units_kilometers_lbl);
            }
        } else if (!(Boolean) this.useMetric.getValue()) {
            // metres to yards, rounded to tens
            double step = (double) 10;
            double yards = 1.0936133d * meters;
            // Example: 400 m is 437.4 yd, rounded to 440 and shown in yards; 500 m rounds to 550
            // yd, which is over 500, so it switches to miles and shows "0.3".
            double roundedYards = Math.round(yards / step) * step;
            if (Math.abs(roundedYards) <= 500.0d) {
                formatted = new FormattedValue(formatNumber(roundedYards, 0, true, showLabel), R.string.units_yards_var_lbl, R.string.units_yards_lbl);
            } else {
                formatted = formatMiles(this, meters, showLabel);
            }
        } else {
            // metres to feet, rounded to fives
            double step = (double) Integer.valueOf(5).intValue();
            double feet = 3.28084d * meters;
            // Example: 100 m is 328.1 ft, which is 65.6 steps of five, rounded to 66 steps, giving
            // 330 ft.
            double roundedFeet = Math.round(feet / step) * step;
            if (Math.abs(roundedFeet) <= 500.0d) {
                formatted = new FormattedValue(formatNumber(roundedFeet, 0, true, showLabel), R.string.units_feet_var_lbl, R.string.units_feet_lbl);
            } else {
                formatted = formatMiles(this, meters, showLabel);
            }
        }
        return formatLabel(formatted);
    }

    public final FormattedValue formatSpeed(Number speed) {
        if (this.units.isMetric()) {
            // The input is treated as metres per second: 10 gives 36 km/h, or 22 with the miles
            // factor below, both shown with no decimals.
            double kmh = speed.doubleValue() * 3.6d;
            return new FormattedValue(formatNumber(kmh, 0, true, null), R.string.navigation_current_speed_kilometers_lbl, R.string.speed_unit_kilometers_hour);
        }
        double mph = speed.doubleValue() * 2.2374145431945327d;
        return new FormattedValue(formatNumber(mph, 0, true, null), R.string.navigation_current_speed_miles_lbl, R.string.speed_unit_miles_hour);
    }

    public final String formatDuration(Number duration) {
        FormattedText vb;
        // Seconds are rounded to whole minutes; under one hour at least 1 is shown, so 20 s still
        // reads "1".
        int minutes = Math.round(duration.floatValue() / ((float) 60));
        if (minutes < 60) {
            vb = new FormattedValue(String.format("%01d", Math.max(minutes, 1)), R.string.time_to_destination_minutes_lbl, R.string.time_unit_minutes_lbl);
        } else {
            int totalMinutes = Math.round(duration.floatValue() / ((float) 60));
            int hours = totalMinutes / 60;
            if (hours < 24) {
                // Example: 3725 s rounds to 62 minutes, giving hours "1" and zero-padded minutes
                // "02".
                List values = ListUtils.listOf(new String[]{String.format("%01d", hours), String.format("%02d", totalMinutes % 60)});
                List labels = ListUtils.listOf(new Integer[]{Integer.valueOf(R.string.time_unit_hours_lbl), Integer.valueOf(R.string.time_unit_minutes_lbl)});
                vb = new FormattedValues(values, R.string.time_to_destination_hours_lbl, labels);
            } else {
                // Total hours are rounded from fractional hours, then split into days and the
                // remaining hours. Example: 90000 s gives "1" day and "1" hour.
                long roundedHours = Math.round(totalMinutes / 60.0d);
                int days = (int) (roundedHours / 24);
                int remainingHours = (int) (roundedHours % 24);
                Collection values = (Collection) ListUtils.listOf(new String[]{String.format("%01d", days), String.format("%01d", remainingHours)});
                ArrayList valueList = new ArrayList(values);
                ArrayList labelList = new ArrayList((Collection) ListUtils.listOf(new Integer[]{Integer.valueOf(R.string.time_unit_days_lbl), Integer.valueOf(R.string.time_unit_hours_lbl)}));
                vb = new FormattedValues(valueList, R.string.time_to_destination_days_lbl, labelList);
            }
        }
        return formatLabel(vb);
    }

    public final String formatLabel(FormattedText vb) {
        int placeholderId = vb.getPlaceholderId();
        // Every argument must be a String, since toArray copies the collection into a String
        // array.
        String[] strArr = (String[]) ((Collection) vb.getArguments()).toArray(new String[0]);
        Object[] copyOf = Arrays.copyOf(strArr, strArr.length);
        String string = this.context.getString(placeholderId, copyOf);
        return string;
    }

    public final String formatNumber(Double number, int decimalCount, boolean isZeroEnabled, Boolean showLabel) {
        this.units.isMetric();
        // A true showLabel adds locale grouping separators; null or false gives a plain integer
        // part.
        StringBuilder sb = new StringBuilder((showLabel != null ? showLabel.booleanValue() : false) ? "#,##0" : "0");
        if (decimalCount > 0) {
            sb.append(".");
            for (int i = 0; i < decimalCount; i++) {
                // "0" forces each decimal place while "#" drops trailing zeros, so 2.50 with two
                // places gives "2.50" or "2.5".
                sb.append(isZeroEnabled ? "0" : "#");
            }
        }
        Locale locale = Locale.getDefault();
        // Separators follow the default locale, so 1234.5 with grouping may read "1,234.5" or
        // "1.234,5".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        decimalFormat.applyPattern(sb.toString());
        String format = decimalFormat.format(number.doubleValue());
        return format;
    }
}
