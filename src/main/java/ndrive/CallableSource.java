package ndrive;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A stream of the one value the task gives when subscribed (a Callable, a Kotlin function of no
 * arguments, or a Runnable, whose value is Unit), then completion; kind only tells the call sites
 * apart.
 */
public final class CallableSource extends Observable2 {
    public final Object task;
    public final int kind;

    public CallableSource(Object task) {
        this(task, 0);
    }

    public CallableSource(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        fromCallableCore(this::callTask).subscribe(subscriber);
    }

    private Object callTask() throws Exception {
        if (task instanceof Callable) {
            return ((Callable) task).call();
        }
        if (task instanceof Function0) {
            return ((Function0) task).invoke();
        }
        ((Runnable) task).run();
        return Unit.INSTANCE;
    }
}
