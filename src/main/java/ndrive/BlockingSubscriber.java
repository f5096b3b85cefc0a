/*
 * A latch-based subscriber that waits for one result. It requests an unbounded amount on
 * subscribe, keeps the first item and cancels upstream, and counts down on that item, on
 * completion or on error, so a thread waiting on the latch can then read value or error.
 */
package ndrive;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber extends CountDownLatch implements Subscriber {
  public Object value;
  public Throwable error;
  public Subscription subscription;

  public BlockingSubscriber(int refCount) {
    super(refCount);
  }

  @Override
  public final void onNext(Object t) {
    // After a value is held, later items are ignored and do not count down again.
    if (this.value == null) {
      this.value = t;
      this.subscription.cancel();
      countDown();
    }
  }

  @Override
  public final void onSubscribe(Subscription subscription) {
    if (Disposables.validate(this.subscription, subscription)) {
      this.subscription = subscription;
      subscription.request(Long.MAX_VALUE);
    }
  }

  @Override
  public final void onComplete() {
    countDown();
  }

  @Override
  public final void onError(Throwable th) {
    // An error that arrives after a value was captured is reported rather than stored, so a waiter
    // sees the value.
    if (value == null) {
      error = th;
    } else {
      LogConfig.reportError(th);
    }
    countDown();
  }
}
