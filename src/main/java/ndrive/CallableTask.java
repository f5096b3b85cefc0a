package ndrive;

import java.util.concurrent.Callable;

/**
 * A single of the callable's result, called on each subscription (kind 2: Single.fromCallable).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallableTask extends SingleTask {
    public final int kind;

    public CallableTask(Callable callable, int kind) {
        super(fromCallableCore(callable));
        this.kind = kind;
    }
}
