package ndrive;

import androidx.work.ListenableWorker;

/**
 * Maps an error to the value a failed step ends with. Kinds 21 (the licence guarantee job) and 16
 * (the update verification job): the work is retried later.
 */
public final class ErrorFunction implements Reducer {
    public final int kind;

    public ErrorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object error) {
        return ListenableWorker.Result.retry();
    }
}
