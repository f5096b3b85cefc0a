package ndrive;

import kotlin.Unit;

/** The value a finished task gives (Unit), as a stream of that one value. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletionSink extends ObservableCore {
    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        Observable3.just(Unit.INSTANCE).subscribe(subscriber);
    }
}
