package ndrive;

/** The products table (TimedValue3's rows). */
public final class LocalBaseHolder extends AbstractCache {
}
