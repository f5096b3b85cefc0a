/*
 * Observable that subscribes its source with a SubscribeTask pairing the downstream subscriber
 * with this object as listener. Its own onNext ignores values, and accept only forwards to it.
 */
package ndrive;

public final class SubscribeObserver extends ObservableBase implements CameraAttributesListener {

    public final SubscribeObserver self;

    public SubscribeObserver(ObservableSource observableSource) {
        super(observableSource);
        this.self = this;
    }

    @Override
    public final void subscribeActual(Subscriber m) {
        this.source.subscribe(new SubscribeTask(m, this.self));
    }

    @Override
    public final void onNext(Object value) {}

    @Override
    public final void accept(Object value) {
        onNext(value);
    }
}
