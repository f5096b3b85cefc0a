package ndrive;

/** An amount of time: a count of one unit (Milliseconds counts milliseconds). */
public abstract class TimeAmount {
    public abstract TimeUnit2 getUnit();

    public abstract long getValue();

    /** The same amount in its normal form. */
    public abstract TimeAmount normalize();
}
