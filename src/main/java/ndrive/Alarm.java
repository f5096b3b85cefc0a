package ndrive;

/** An alarm raised by the engine: its code (a letter and digits, e.g. "C840") and its two values. */
public final class Alarm {
    public final String alarmId;
    public final Object primary;
    public final Object secondary;

    public Alarm(String alarmId, Object primary, Object secondary) {
        this.alarmId = alarmId;
        this.primary = primary;
        this.secondary = secondary;
    }
}
