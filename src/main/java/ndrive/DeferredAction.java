package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * The body of a created stream: for each subscriber it runs the function with an emitter that
 * passes values, the error and the end on to that subscriber until it cancels. kind only tells
 * the call sites apart.
 */
public final class DeferredAction implements ObservableSource {
    public final int kind;
    public final Object function;

    public DeferredAction(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void subscribe(Object target) {
        final Subscriber subscriber = (Subscriber) target;
        final boolean[] done = new boolean[1];
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                done[0] = true;
            }
        });
        EventEmitter emitter = new EventEmitter() {
            @Override
            public void onNext(Object value) {
                if (!done[0]) {
                    subscriber.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done[0]) {
                    LogConfig.reportError(error);
                    return;
                }
                done[0] = true;
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                if (!done[0]) {
                    done[0] = true;
                    subscriber.onComplete();
                }
            }
        };
        try {
            ((Function1) this.function).invoke(emitter);
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }
}
