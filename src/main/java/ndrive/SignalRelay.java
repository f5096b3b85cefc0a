package ndrive;

/**
 * Passes on each signal published to it to whoever subscribes to signals(), as a trigger (the
 * value itself carries nothing).
 */
public final class SignalRelay {
    public final StateSubject signals = StateSubject.create();

    public final void publish(Object signal) {
        signals.onNext(signal);
    }

    public final Observable3 signals() {
        return signals;
    }
}
