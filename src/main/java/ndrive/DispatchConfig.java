package ndrive;

/**
 * A BaseDispatcher's configuration; the no-argument one is the default.
 */
public final class DispatchConfig {
}
