/*
 * Does year arithmetic for a YearChronology in two modes chosen by kind. Kind 0 works in weekyears
 * made of whole weeks, and every other kind works in calendar years, except roundCeiling and
 * setExtended, which special-case only kind 1. Each method switches on kind and hands the date
 * math to the chronology, moving between weeks in steps of 604800000 ms, one week. add and addLong
 * reduce to set, and roundFloor defines the boundaries that remainder measures from.
 */
package ndrive;

/**
 * Date-time field for the weekyear (kind 0) or the year (kind 1) of a chronology.
 */
public final class WeekyearDateTimeField extends ImpreciseDateField {
    public final int kind;
    public final YearChronology chronology;

    public WeekyearDateTimeField(YearChronology chronology, int kind) {
        // The duration unit is the chronology's average year length for both kinds.
        super((kind == 1) ? FieldTypes.YEAR : FieldTypes.WEEKYEAR, chronology.averageYearMillis());
        this.kind = kind;
        this.chronology = chronology;
    }

    @Override
    public final boolean isLenient() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final int get(long instant) {
        switch (this.kind) {
            case 0:
                return this.chronology.weekyear(instant);
            default:
                return this.chronology.year(instant);
        }
    }

    @Override
    public final long roundFloor(long instant) {
        switch (this.kind) {
            case 0:
                // Floors to the start of the week, then steps back to week 1: an instant in week 3
                // moves back 2 x 604800000 ms.
                YearChronology chrono = this.chronology;
                long weekInstant = chrono.weekOfWeekyearField.roundFloor(instant);
                int weekOfWeekyear = chrono.weekOfWeekyear(chrono.year(weekInstant), weekInstant);
                if (weekOfWeekyear > 1) {
                    return weekInstant - (((long) (weekOfWeekyear - 1)) * 604800000);
                }
                return weekInstant;
            default:
                YearChronology chrono2 = this.chronology;
                // Year mode floors to the first millisecond of the instant's year.
                return chrono2.yearStartMillis(chrono2.year(instant));
        }
    }

    @Override
    public final DurationUnit getDurationField() {
        switch (this.kind) {
            case 0:
                return this.chronology.weekyearsField;
            default:
                return this.chronology.yearsField;
        }
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int getMaximumValue() {
        switch (this.kind) {
            case 0:
                return this.chronology.maxYear();
            default:
                return this.chronology.maxYear();
        }
    }

    @Override
    public final int getMinimumValue() {
        switch (this.kind) {
            case 0:
                return this.chronology.minYear();
            default:
                return this.chronology.minYear();
        }
    }

    @Override
    public long roundCeiling(long instant) {
        switch (this.kind) {
            case 1:
                YearChronology chrono = this.chronology;
                int wyear = chrono.year(instant);
                // An instant already on a year start stays put; any other instant goes to the next
                // year's start, so a mid-year instant rounds up to the start of the following
                // year.
                if (instant != chrono.yearStartMillis(wyear)) {
                    return chrono.yearStartMillis(wyear + 1);
                }
                return instant;
            default:
                return super.roundCeiling(instant);
        }
    }

    @Override
    public final boolean isLeap(long instant) {
        switch (this.kind) {
            case 0:
                YearChronology chrono = this.chronology;
                // A weekyear counts as leap when it has more than 52 weeks.
                return chrono.weeksInYear(chrono.weekyear(instant)) > 52;
            default:
                YearChronology chrono2 = this.chronology;
                return chrono2.isLeapYear(chrono2.year(instant));
        }
    }

    @Override
    public final long remainder(long instant) {
        switch (this.kind) {
            case 0:
                // Milliseconds past the floor of the weekyear or year.
                return instant - roundFloor(instant);
            default:
                return instant - roundFloor(instant);
        }
    }

    @Override
    public final long add(int wyears, long instant) {
        switch (this.kind) {
            case 0:
                // Adding zero returns the instant unchanged, with no bounds check.
                if (wyears == 0) {
                    return instant;
                }
                return set(this.chronology.weekyear(instant) + wyears, instant);
            default:
                if (wyears == 0) {
                    return instant;
                }
                int oldWYear = this.chronology.year(instant);
                int newWYear = oldWYear + wyears;
                // Overflow is when the old and new years differ in sign while the old year and the
                // delta share a sign: 2147483647 + 1 wraps negative and throws.
                if ((oldWYear ^ newWYear) < 0 && (oldWYear ^ wyears) >= 0) {
                    throw new ArithmeticException(MessageFormatter.join("The calculation caused an overflow: ", " + ", oldWYear, wyears));
                }
                return set(newWYear, instant);
        }
    }

    @Override
    public final long addLong(long instant, long wyears) {
        switch (this.kind) {
            case 0:
                // The long count is narrowed by ObservableFactory.safeToInt before add.
                return add(ObservableFactory.safeToInt(wyears), instant);
            default:
                return add(ObservableFactory.safeToInt(wyears), instant);
        }
    }

    @Override
    public final long set(int wyear, long instant) {
        switch (this.kind) {
            case 0:
                // In weekyear mode, bounds are checked on the absolute value of wyear.
                ObservableFactory.verifyBounds(this, Math.abs(wyear), this.chronology.minYear(), this.chronology.maxYear());
                YearChronology chrono = this.chronology;
                int wyearOld = chrono.weekyear(instant);
                if (wyearOld == wyear) {
                    return instant;
                }
                int thisDayOfWeek = YearChronology.dayOfWeek(instant);
                int weeksInOld = chrono.weeksInYear(wyearOld);
                int weeksInNew = chrono.weeksInYear(wyear);
                // The target week is the old week capped by the week counts of both weekyears, so
                // week 53 moved into a 52-week weekyear becomes week 52.
                if (weeksInNew < weeksInOld) {
                    weeksInOld = weeksInNew;
                }
                int oldWeek = chrono.weekOfWeekyear(chrono.year(instant), instant);
                if (oldWeek <= weeksInOld) {
                    weeksInOld = oldWeek;
                }
                // setYear can land in a neighbouring weekyear near the year's edges, so the
                // candidate is nudged one week back into wyear.
                long candidate = chrono.setYear(wyear, instant);
                int candidateWyear = chrono.weekyear(candidate);
                if (candidateWyear < wyear) {
                    candidate += 604800000;
                } else if (candidateWyear > wyear) {
                    candidate -= 604800000;
                }
                // Shifts by the difference between the target week and the candidate's week, then
                // restores the original day of week.
                return chrono.dayOfWeekField.set(thisDayOfWeek, (((long) (weeksInOld - chrono.weekOfWeekyear(chrono.year(candidate), candidate))) * 604800000) + candidate);
            default:
                ObservableFactory.verifyBounds(this, wyear, this.chronology.minYear(), this.chronology.maxYear());
                return this.chronology.setYear(wyear, instant);
        }
    }

    @Override
    public long setExtended(long instant, int wyear) {
        switch (this.kind) {
            case 1:
                // Extended set accepts one year beyond each end of the chronology's range.
                ObservableFactory.verifyBounds(this, wyear, this.chronology.minYear() - 1, this.chronology.maxYear() + 1);
                return this.chronology.setYear(wyear, instant);
            default:
                return super.setExtended(instant, wyear);
        }
    }
}
