package ndrive;

/** A moment in wall-clock milliseconds, as the ads graph's clock hands it out. */
public final class Timestamp {
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
