package ndrive;

import com.sysator.ui.wdw.WdwButtonFragment;

/**
 * One class standing for several callbacks; the kind picks which. 9: the wrong-way button's show/hide
 * animation progress, applied to the button's position. 12: runs a deferred operation from the
 * task queue it was put on. 5: a flat-map step of the stream it was built from, handing each
 * value on as it is. 13: each new loading state of the article repository starts its load (the
 * stream it holds) again. 1: a failed payload request's fallback, its payload. 4: a failed offer
 * list of the remote settings goes on as no offers (an empty stream). 10: once a bound service has
 * handled an intent, ends the request that brought it (an IntentWrapper).
 */
public final class Loader implements ProgressListener, Runnable, Reducer, Acceptor, Handler2 {
    public final Object target;
    public final int kind;

    public Loader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgress(float percent) {
        switch (this.kind) {
            case 9:
                WdwButtonFragment.updateButtonPosition((WdwButtonFragment) this.target, percent);
                return;
            default:
                throw new IllegalStateException("Loader kind " + this.kind + " is no progress listener");
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 5:
                return Observable3.just(value);
            case 1:
                // A failed request hands on the request's own payload instead of the error.
                return ((PayloadRequest) this.target).payload;
            case 4:
                return Observable3.empty();
            case 13:
                return this.target;
            default:
                throw new IllegalStateException("Loader kind " + this.kind + " is no mapper");
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                ((DeferredOperation) this.target).run();
                return;
            default:
                throw new IllegalStateException("Loader kind " + this.kind + " is no task");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            default:
                throw new IllegalStateException("Loader kind " + this.kind + " is no consumer");
        }
    }

    @Override
    public final Object continueWith(PendingTask task) {
        switch (this.kind) {
            case 10:
                ((IntentWrapper) this.target).finish();
                return null;
            default:
                throw new IllegalStateException("Loader kind " + this.kind + " is no task step");
        }
    }
}
