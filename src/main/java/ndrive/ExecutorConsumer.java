package ndrive;

import java.util.List;

/** Hands values to the app's reporting (AppExecutor). Kind 1: the online places a quick search showed. */
public final class ExecutorConsumer implements Acceptor {
    public final AppExecutor executor;
    public final int kind;

    public ExecutorConsumer(AppExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1:
                this.executor.trackShown((List) value);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
