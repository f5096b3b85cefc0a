package ndrive;

/**
 * What an enqueued Call reports to.
 */
public interface EnqueueCallback {
}
