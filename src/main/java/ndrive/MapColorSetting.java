package ndrive;

/** The stored map colours setting; the order is read by ordinal (automatic, day, night). */
public enum MapColorSetting {
    AUTOMATIC,
    DAY,
    NIGHT
}
