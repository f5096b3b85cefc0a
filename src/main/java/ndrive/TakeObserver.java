/*
 * Subscriber that forwards at most parent.limit items downstream, then completes the downstream
 * and disposes itself; later items are dropped. The done flag lets completion or an error reach
 * the downstream at most once. An error arriving after that goes to LogConfig.reportError instead.
 */
package ndrive;

public final class TakeObserver extends BaseSubscriber {
    public final BaseSubscriber downstream;
    public boolean done;
    public int count;
    public final CountSource parent;

    public TakeObserver(CountSource take, BaseSubscriber observer) {
        this.parent = take;
        this.downstream = observer;
    }

    @Override
    public final void onNext(Object obj) {
        if (subscriptions.unsubscribed) {
            return;
        }

        int seen = this.count;
        this.count = seen + 1;
        int limit = this.parent.limit;

        // count rises even past the limit; e.g. with limit 2, items 1 and 2 pass, the second also
        // completes, and a third is dropped. With limit 0 no item passes and this method never
        // completes the downstream.
        if (seen < limit) {
            int isLast = 0;
            if (this.count == limit) {
                isLast = 1;
            }

            this.downstream.onNext(obj);

            if (isLast != 0) {
                if (!done) {
                    this.done = true;
                    try {
                        this.downstream.onComplete();
                        return;
                    } finally {
                        // dispose runs even if the downstream's onComplete throws.
                        dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        boolean z = this.done;
        if (!z) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Subscription sr) {
        // The downstream receives a TakeRequests wrapper around the upstream subscription rather
        // than the subscription itself.
        TakeRequests task = new TakeRequests(this, sr);
        this.downstream.onSubscribe(task);
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            LogConfig.reportError(th);
            return;
        }
        this.done = true;
        try {
            // dispose runs even if the downstream's onError throws.
            this.downstream.onError(th);
        } finally {
            dispose();
        }
    }
}
