package ndrive;

/**
 * A power save state change, the argument of ScreenStateHandler kind 3.
 */
public final class StateEvent {
}
