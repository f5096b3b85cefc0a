package ndrive;

/** The result of a resumed call; FailureResult is the failed form, carrying its cause. */
public abstract class Outcome implements RouteResult {
}
