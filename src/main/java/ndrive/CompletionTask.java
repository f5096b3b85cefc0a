package ndrive;

/** Work told that it completed. */
public interface CompletionTask {
    void onComplete();
}
