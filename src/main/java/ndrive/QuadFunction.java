package ndrive;

/** A function of four arguments. */
public interface QuadFunction {
    Object apply(Object first, Object second, Object third, Object fourth);
}
