package ndrive;

import java.util.concurrent.Callable;

/**
 * A stream made, at each subscription, from its source: a stream or a one-value stream is followed,
 * a Callable is called and its value given (or the stream it returns followed), an Action is run and
 * the stream completes, a completable completes. Kinds 0-3 only tell the call sites apart. With a
 * scheduler (the four-argument form) the source is called and subscribed on that scheduler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeferredSource extends Observable2 {
    public final Object source;
    public final Scheduler scheduler;
    public final Object argument;
    public final int kind;

    public DeferredSource(Object source, int kind) {
        this(null, source, null, kind);
    }

    public DeferredSource(Scheduler scheduler, Object source, Object argument, int kind) {
        this.scheduler = scheduler;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    /** The same stream, subscribed on scheduler. */
    public final Observable2 scheduleOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore resolved = Observable2.defer(() -> toCore(source));
        if (scheduler != null) {
            resolved = Observable2.wrap(resolved).subscribeOn(scheduler);
        }
        resolved.subscribe(subscriber);
    }

    static ObservableCore toCore(Object from) throws Exception {
        if (from instanceof ObservableCore || from instanceof Handle) {
            return Pipeline.toCore(from);
        }
        if (from instanceof AbstractFlowable) {
            return new CompletableAdapter(from, 3);
        }
        if (from instanceof Callable) {
            Object value = ((Callable) from).call();
            if (value instanceof ObservableCore || value instanceof Handle) {
                return Pipeline.toCore(value);
            }
            return value == null ? Observable2.empty() : Observable2.just(value);
        }
        if (from instanceof Action) {
            ((Action) from).run();
        } else {
            ((Runnable) from).run();
        }
        return Observable2.empty();
    }
}
