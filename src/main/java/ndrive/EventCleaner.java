package ndrive;

/** A store whose too old events can be cleaned up. */
public interface EventCleaner {
}
