package ndrive;

/** Turns a single into another (moves it to other threads...), applied whole to the single. */
public interface DeferredTransformer {
    Handle transform(Handle single);
}
