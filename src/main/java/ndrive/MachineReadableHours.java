/*
 * Decides whether a place is open now, either from a flag the server supplied or by checking the
 * current local time against weekly opening intervals. isOpen uses the intervals only when a time
 * zone is set. It takes the current weekday in that zone, looks up that day's list of intervals
 * and converts the time to minutes since midnight. Value equality and hashing cover the server
 * flag, the time zone and the hours map.
 */
package ndrive;

import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class MachineReadableHours extends OpeningHours
{
    public final Boolean serverSideOpenNow;
    public final String timeZone;
    public final Map hours;
    
    public MachineReadableHours(Boolean serverSideOpenNow, final LinkedHashMap hours, final int n) {
        // When bit 0 of n is set, the caller left the flag out, so it is stored as null.
        if ((n & 0x1) != 0x0) {
            serverSideOpenNow = null;
        }
        this.serverSideOpenNow = serverSideOpenNow;
        this.timeZone = null;
        this.hours = (Map)hours;
    }
    
    @Override
    public final Boolean isOpen() {
        Object serverSideOpenNow;
        if (this.timeZone != null) {
            final Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(this.timeZone));
            Weekday weekday;
            // With no hours at all the answer is unknown (null), not closed.
            if (this.hours.isEmpty()) {
                serverSideOpenNow = null;
            }
            else {
                final int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
                // Calendar numbers the days 1 to 7, and each maps to its Weekday; any other value
                // throws.
                switch (dayOfWeek) {
                    case Calendar.SUNDAY: {
                        weekday = Weekday.SUNDAY;
                        break;
                    }
                    case Calendar.MONDAY: {
                        weekday = Weekday.MONDAY;
                        break;
                    }
                    case Calendar.TUESDAY: {
                        weekday = Weekday.TUESDAY;
                        break;
                    }
                    case Calendar.WEDNESDAY: {
                        weekday = Weekday.WEDNESDAY;
                        break;
                    }
                    case Calendar.THURSDAY: {
                        weekday = Weekday.THURSDAY;
                        break;
                    }
                    case Calendar.FRIDAY: {
                        weekday = Weekday.FRIDAY;
                        break;
                    }
                    case Calendar.SATURDAY: {
                        weekday = Weekday.SATURDAY;
                        break;
                    }
                    default: {
                        throw new RuntimeException("Invalid day of the week " + dayOfWeek);
                    }
                }
                final List list = (List)this.hours.get(weekday);
                // A day with no entry, or with an empty list, counts as closed.
                if (list != null && !((Collection)list).isEmpty()) {
                    // A single interval with neither end set marks the day closed. A single
                    // interval whose ends are equal marks it open all day.
                    if (list.size() == 1 && ((OpeningInterval)list.get(0)).closesAt == null && ((OpeningInterval)list.get(0)).opensAt == null) {
                        serverSideOpenNow = Boolean.FALSE;
                    }
                    else if (list.size() == 1 && StringUtils2.areEqual(((OpeningInterval)list.get(0)).closesAt, ((OpeningInterval)list.get(0)).opensAt)) {
                        serverSideOpenNow = Boolean.TRUE;
                    }
                    else {
                        // Minutes since midnight; for example, 14:30 gives 14*60+30 = 870.
                        final int minuteOfDay = instance.get(Calendar.HOUR_OF_DAY) * 60 + instance.get(Calendar.MINUTE);
                        boolean any = false;
                        for (final Object item : list) {
                            final OpeningInterval interval = (OpeningInterval)item;
                            final int opensAt = interval.opensAt;
                            final int closesAt = interval.closesAt;
                            final StepRange range;
                            // An interval closing before it opens ends on the next day.
                            if (opensAt > closesAt) {
                                // Adding 1440 minutes keeps the range ascending. Opening at 22:00
                                // (1320) and closing at 02:00 (120) becomes 1320 to 1560, so 23:30
                                // (1410) falls inside.
                                range = new IntRange(opensAt, closesAt + 1440, 1);
                            }
                            else {
                                range = new IntRange(opensAt, closesAt, 1);
                            }
                            // Both ends are inclusive. For 09:00 to 17:00 (540 to 1020), 17:00
                            // itself still reads as open. The first interval that matches ends the
                            // search.
                            if (minuteOfDay <= range.last && range.first <= minuteOfDay) {
                                any = true;
                                break;
                            }
                        }
                        serverSideOpenNow = Boolean.FALSE;
                        if (any) {
                            serverSideOpenNow = Boolean.TRUE;
                        }
                    }
                }
                else {
                    serverSideOpenNow = Boolean.FALSE;
                }
            }
        }
        else {
            serverSideOpenNow = this.serverSideOpenNow;
        }
        return (Boolean)serverSideOpenNow;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MachineReadableHours)) {
            return false;
        }
        final MachineReadableHours machineReadableHours = (MachineReadableHours)o;
        return StringUtils2.areEqual(this.serverSideOpenNow, machineReadableHours.serverSideOpenNow) && StringUtils2.areEqual(this.timeZone, machineReadableHours.timeZone) && StringUtils2.areEqual(this.hours, machineReadableHours.hours);
    }
    
    @Override
    public final int hashCode() {
        // Combines the three fields as (a*31 + b)*31 + c, with 0 for a null, over the same fields
        // that equals compares.
        return ((((this.serverSideOpenNow == null) ? 0 : this.serverSideOpenNow.hashCode()) * 31 + ((this.timeZone != null) ? this.timeZone.hashCode() : 0)) * 31) + this.hours.hashCode();
    }
    
    @Override
    public final String toString() {
        return "MachineReadableHours(serverSideOpenNow=" + this.serverSideOpenNow + ", timeZone=" + this.timeZone + ", hours=" + this.hours + ")";
    }
}
