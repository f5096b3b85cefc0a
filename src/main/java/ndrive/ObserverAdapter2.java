package ndrive;

/** Forwards events to a downstream uM0; in mode 1 an upstream is only taken once it validates. */
public final class ObserverAdapter2 implements gl0, yM0, hr {
    public final int mode;
    public final uM0 downstream;
    public aE disposable;

    public ObserverAdapter2(uM0 downstream, int mode) {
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
    public final void d() {
        switch (this.mode) {
            case 0: this.downstream.d(); break;
            default: this.downstream.d(); break;
        }
    }

    @Override
    public final void e(aE subscription) {
        switch (this.mode) {
            case 0:
                this.disposable = subscription;
                this.downstream.c(this);
                break;
            default:
                if (dE.f(this.disposable, subscription)) {
                    this.disposable = subscription;
                    this.downstream.c(this);
                }
                break;
        }
    }

    @Override
    public final void h(long n) {
        // Requests are ignored.
    }

    private void cancelRequest(long n) {
    }

    public void a(Object value) {
        this.downstream.a(value);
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
