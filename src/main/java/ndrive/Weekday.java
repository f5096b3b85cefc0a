/*
 * Days of the week from Monday to Sunday, so MONDAY has ordinal 0 and SUNDAY has ordinal 6.
 */
package ndrive;

public enum Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    Weekday() { }
}
