package ndrive;

/**
 * The state a suspended call is in (CommonFunctions' callbacks take it): a ResultWrapper holds the
 * outcome it ended with, a TerminalState ended without one.
 */
public abstract class ContinuationState {
}
