package ndrive;

/**
 * A stream of at most one value, observed by a MaybeObserver2.
 */
public interface MaybeSourceBase {
    void subscribeObserver(MaybeObserver2 observer);
}
