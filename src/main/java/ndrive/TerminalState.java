package ndrive;

/** A ContinuationState that ended without an outcome (counted as failed). */
public final class TerminalState extends ContinuationState {
}
