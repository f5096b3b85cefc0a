package ndrive;

/**
 * Marks a state that has not completed yet (ActiveState). PendingState, under the name ActiveState
 * first named, is a different thing: a holder of an upstream, its error and a done flag.
 */
public interface NotCompleted {
}
