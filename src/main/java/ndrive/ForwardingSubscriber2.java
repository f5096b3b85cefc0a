/*
 * Forwards onNext, onComplete and onError unchanged to a downstream Subscriber. It keeps the
 * upstream Subscription in itself, as an AtomicReference, and keeps an outstanding-request count
 * in requested. onSubscribe, request handling through onTimeUpdate, and cancel all go through
 * Disposables helpers that share this same reference and counter.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscriber2 extends AtomicReference implements Subscriber, CancelHandle, Cancellable, SeekListener {
   public final AtomicLong requested;
   public final Subscriber downstream;


   public ForwardingSubscriber2(Subscriber downstream) {
      this.downstream = downstream;
      this.requested = new AtomicLong();
   }

   @Override
   public final void onNext(Object value) {
      this.downstream.onNext(value);
   }

   @Override
   public final boolean isCancelled() {
      // Reports cancelled only once the held reference is the shared Disposables.CANCELLED marker,
      // not merely when no subscription has arrived yet.
      return Disposables.CANCELLED == this.get();
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      Disposables.deferredSetOnce(this, this.requested, subscription);
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void cancel() {
      Disposables.cancel(this);
   }

   @Override
   public final void onTimeUpdate(long count) {
      // A zero count is skipped, so no empty request is passed on.
      if(count != 0L) {
         Disposables.deferredRequest(this, this.requested, count);
      }

   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }
}
