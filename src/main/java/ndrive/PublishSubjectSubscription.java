/*
 * Per-subscriber link in a publish hub that enforces backpressure. The AtomicLong value is the
 * total requested so far, emitted counts the values delivered, and Long.MIN_VALUE marks the link
 * as cancelled. Once cancelled, every signal is dropped.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

public final class PublishSubjectSubscription extends AtomicLong implements SeekListener, CancelHandle, Disposable, EventEmitter {
   public final BaseSubscriber downstream;
   public long emitted;
   public final PublishSubjectHub parent;

   public PublishSubjectSubscription(PublishSubjectHub parent, BaseSubscriber downstream) {
      this.parent = parent;
      this.downstream = downstream;
   }

   @Override
   public final void onNext(Object value) {
      long requested = this.get();
      if (requested != Long.MIN_VALUE) {
         long emitted = this.emitted;
         // When nothing is outstanding the value cannot be held, so the link cancels itself and
         // reports an error. Example: after a request of 2, the third value ends with
         // ProcessingException.
         if (requested != emitted) {
            this.emitted = emitted + 1L;
            this.downstream.onNext(value);
         } else {
            this.cancel();
            this.downstream.onError(new ProcessingException("PublishSubject: could not emit value due to lack of requests"));
         }
      }

   }

   @Override
   public final void cancel() {
      // getAndSet lets only the first cancel remove this link from the parent, even when calls
      // race.
      if (this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
         this.parent.remove(this);
      }

   }

   @Override
   public final void dispose() {
      cancel();
   }

   @Override
   public final void onComplete() {
      if (this.get() != Long.MIN_VALUE) {
         this.downstream.onComplete();
      }

   }

   @Override
   public final boolean isDisposed() {
      boolean result;
      if (this.get() == Long.MIN_VALUE) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void onError(Throwable error) {
      if (this.get() != Long.MIN_VALUE) {
         this.downstream.onError(error);
      }

   }

   @Override
   public final void onTimeUpdate(long count) {
      if (count < 0L) {
    	   throw new IllegalArgumentException(FragmentUtils.concatLong(count, "n >= 0 required but it was "));
      } else {
         // A request of zero changes nothing.
         if (count != 0L) {
            long current;
            long updated;
            do {
               current = this.get();
               if (current == Long.MIN_VALUE) {
                  return;
               }

               // The CAS loop retries if another thread changed the count, and returns on
               // cancellation so the MIN_VALUE marker is never overwritten.
               updated = ChannelFactory.addCap(current, count);
            } while(!this.compareAndSet(current, updated));
         }

      }
   }
}
