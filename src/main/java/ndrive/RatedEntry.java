package ndrive;

/** An entry with its rating, null when it has none (SwitchFunction2 keeps ratings of 7.5 and up). */
public final class RatedEntry {
    public final Float rating;

    public RatedEntry(Float rating) {
        this.rating = rating;
    }
}
