package ndrive;

/** A mutable time value (LambdaDispatcher kind 11 stores each number it is given). */
public final class TimestampHolder {
    public long value;
}
