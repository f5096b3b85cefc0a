package ndrive;

/** The units a TimeAmount counts in. */
public final class TimeUnits extends TimeUnit2 {
    public static final TimeUnits MILLISECONDS = new TimeUnits();

    private TimeUnits() {
    }
}
