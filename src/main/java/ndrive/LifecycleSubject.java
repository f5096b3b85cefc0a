package ndrive;

/** Holds the latest FragmentLifecycleEvent and emits it to each new subscriber, then every later one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecycleSubject extends Observable3<FragmentLifecycleEvent> {
    final StateSubject<FragmentLifecycleEvent> subject;

    LifecycleSubject(StateSubject<FragmentLifecycleEvent> subject) {
        this.subject = subject;
    }

    public static LifecycleSubject createWithValue(FragmentLifecycleEvent initial, boolean hasInitial) {
        return new LifecycleSubject(StateSubject.create(initial, hasInitial));
    }

    public void onNext(FragmentLifecycleEvent event) {
        subject.onNext(event);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subject.subscribe(subscriber);
    }
}
