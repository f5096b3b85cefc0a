package ndrive;

/** A stream that hands itself on as a completable of its own (no adapter needed). */
public interface ConvertibleSource {
    CompletableTask convert();
}
