package ndrive;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscriber2 extends AtomicReference implements CancelHandle, Disposable, SeekListener {
   public final AtomicLong requested;
   public final vM0 downstream;


   public ForwardingSubscriber2(vM0 downstream) {
      this.downstream = downstream;
      this.requested = new AtomicLong();
   }

   @Override
   public final void onNext(Object value) {
      this.downstream.a(value);
   }

   @Override
   public final boolean isCancelled() {
      return AM0.CANCELLED == this.get();
   }

   @Override
   public final void onSubscribe(yM0 subscription) {
      AM0.c(this, this.requested, subscription);
   }

   @Override
   public final void onComplete() {
      this.downstream.c();
   }

   @Override
   public final void cancel() {
      AM0.a(this);
   }

   @Override
   public final void onTimeUpdate(long count) {
      if(count != 0L) {
         AM0.b(this, this.requested, count);
      }

   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }
}
