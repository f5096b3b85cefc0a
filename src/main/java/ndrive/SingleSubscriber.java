/*
 * Subscriber with two behaviours chosen by the constructor. Mode 0 forwards every signal to a
 * downstream subscriber but swallows the first skipCount values of the CountSource. Mode 1 turns a
 * stream that must emit exactly one value into a single result for a ZipSource. In mode 1, count
 * tracks 0 (nothing yet), 1 (one value held) and 2 (finished).
 */
package ndrive;

import java.util.NoSuchElementException;

public final class SingleSubscriber extends BaseSubscriber {
    public final int mode;
    public Object value;
    public final Object downstream;
    public int count;

    public SingleSubscriber(CountSource source, BaseSubscriber upstream, BaseSubscriber subscriber) {
        super(upstream, true);
        this.mode = 0;
        this.value = source;
        this.downstream = subscriber;
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0: {
                int i = this.count;
                // With skipCount 2, the first two values only raise count, to 1 and then 2, and
                // the third value onward is passed downstream.
                if (i >= ((CountSource) this.value).skipCount) {
                    ((BaseSubscriber) this.downstream).onNext(obj);
                    return;
                } else {
                    this.count = i + 1;
                    return;
                }
            }
            default: {
                int i2 = this.count;
                if (i2 == 0) {
                    this.count = 1;
                    this.value = obj;
                    return;
                } else if (i2 == 1) {
                    this.count = 2;
                    ((ZipSource) this.downstream).onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0: {
                ((BaseSubscriber) this.downstream).onError(th);
                return;
            }
            default: {
                if (this.count == 2) {
                    LogConfig.reportError(th);
                    return;
                } else {
                    // Drops the held value before reporting the error.
                    this.value = null;
                    ((ZipSource) this.downstream).onError(th);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        switch (this.mode) {
            case 0: {
                ((BaseSubscriber) this.downstream).onSubscribe(subscription);
                // The request for skipCount items is made after the subscription is handed
                // downstream.
                subscription.request(((CountSource) this.value).skipCount);
                return;
            }
            default: {
                super.onSubscribe(subscription);
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0: {
                ((BaseSubscriber) this.downstream).onComplete();
                return;
            }
            default: {
                ZipSource response = (ZipSource) this.downstream;
                int state = this.count;
                if (state == 0) {
                    // Completing with no value reports NoSuchElementException.
                    response.onError(new NoSuchElementException());
                    return;
                }
                if (state == 1) {
                    this.count = 2;
                    Object result = this.value;
                    this.value = null;
                    response.onSuccess(result);
                }
                return;
            }
        }
    }

    public SingleSubscriber(ZipSource response) {
        super();
        this.mode = 1;
        this.downstream = response;
    }
}
