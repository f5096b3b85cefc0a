package ndrive;

/** A monitor the speech engines' initialisation counts under. */
public final class Lock {
}
