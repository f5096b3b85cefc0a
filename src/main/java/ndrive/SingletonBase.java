package ndrive;

/**
 * The base of MainThreadRunner, the process-wide runner of main-thread work; no members of its own.
 */
public abstract class SingletonBase {
}
