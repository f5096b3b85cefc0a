package ndrive;

/** Hands each value to a listener (a SubscribeObserver's per-value step), then on downstream. */
public final class SubscribeTask extends ObservableCore.Relay {
    public final CameraAttributesListener listener;

    public SubscribeTask(Subscriber downstream, CameraAttributesListener listener) {
        super(downstream);
        this.listener = listener;
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        try {
            this.listener.onNext(value);
        } catch (Throwable error) {
            fail(error);
            return;
        }
        this.downstream.onNext(value);
    }
}
