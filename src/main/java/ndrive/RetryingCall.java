package ndrive;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * A call tried again when it fails: while condition accepts the error and delays gives a wait (in
 * milliseconds) for the number of the failed try, the call is subscribed again after that wait;
 * otherwise the error is passed on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RetryingCall extends Observable2 {
    public final ObservableCore call;
    public final Predicate condition;
    public final Reducer delays;

    public RetryingCall(ObservableCore call, Predicate condition, Reducer delays) {
        this.call = call;
        this.condition = condition;
        this.delays = delays;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        attempt(1).subscribe(subscriber);
    }

    private Observable2 attempt(int number) {
        return Observable2.wrap(call).onErrorReturn(error -> new Failure((Throwable) error)).flatMap(value -> {
            if (!(value instanceof Failure)) {
                return Observable2.just(value);
            }
            Throwable error = ((Failure) value).error;
            Long wait = condition.test(error) ? (Long) delays.apply(Integer.valueOf(number)) : null;
            if (wait == null) {
                return Observable2.error(error);
            }
            return Observable2.just(Unit.INSTANCE).delay(wait.longValue(), TimeUnit.MILLISECONDS).flatMap(ignored -> attempt(number + 1));
        });
    }

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
