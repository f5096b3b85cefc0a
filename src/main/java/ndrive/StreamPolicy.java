package ndrive;

/**
 * What a stream keeps when its subscriber asks for fewer values than come (StreamUtils.applyPolicy).
 */
public enum StreamPolicy {
    /** Only the newest value waits; older ones not yet asked for are dropped. */
    LATEST
}
