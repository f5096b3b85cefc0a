/*
 * Sits between an Observer-style source and a Subscriber and presents itself to the downstream as
 * the Subscription. onSubscribe stores the upstream Disposable, and cancel disposes it. onNext,
 * onError and onComplete pass through unchanged in every mode, while requests are not tracked at
 * all.
 */
package ndrive;

/** Forwards events to a downstream Subscriber; in mode 1 an upstream is only taken once it validates. */
public final class ObserverAdapter2 implements Observer, Subscription {
    public final int mode;
    public final Subscriber downstream;
    /**
     * Upstream handle kept for cancel; set in onSubscribe.
     */
    public Disposable disposable;

    public ObserverAdapter2(Subscriber downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        switch (this.mode) {
            case 0: this.disposable.dispose(); break;
            default: this.disposable.dispose(); break;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0: this.downstream.onComplete(); break;
            default: this.downstream.onComplete(); break;
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        switch (this.mode) {
            case 0:
                // Mode 0 stores any upstream, replacing an earlier one without checking.
                this.disposable = subscription;
                this.downstream.onSubscribe(this);
                break;
            default:
                // validate sees both the current and the new Disposable; only when it returns true
                // is the new one stored and the downstream notified.
                if (Disposables.validate(this.disposable, subscription)) {
                    this.disposable = subscription;
                    this.downstream.onSubscribe(this);
                }
                break;
        }
    }

    @Override
    public final void request(long n) {
        // Requests are ignored.
    }

    private void cancelRequest(long n) {
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0: this.downstream.onError(e); break;
            default: this.downstream.onError(e); break;
        }
    }

    private void requestMore(long n) {}

}
