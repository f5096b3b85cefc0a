package ndrive;

/** A query for ad signals; its listener learns whether it completed. */
public final class AdQueryTask {
    public final CompletionListener completionListener;

    public AdQueryTask(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /** Told whether the query succeeded. */
    public interface CompletionListener {
        void onCompleted(boolean success);
    }
}
