package ndrive;

/**
 * The options a Call is enqueued with.
 */
public interface EnqueueOptions {
}
