package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small deferred actions, kind picks which: 16 closes a response whose delivery was cancelled
 * (the continuation's cancel handler), 22 sends DelaySubscriber's delayed completion and then
 * releases its worker.
 */
public final class IndexedAction implements Runnable, Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ((HttpResponse) target).close();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        DelaySubscriber subscriber = (DelaySubscriber) target;
        try {
            subscriber.downstream.onComplete();
        } finally {
            subscriber.scheduler.dispose();
        }
    }
}
