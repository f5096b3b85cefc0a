package ndrive;

/**
 * Common root of the callback and function interfaces; declares no members.
 */
public interface BaseCallback {
}
