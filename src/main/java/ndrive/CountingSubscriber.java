/*
 * Relays items from the current source downstream while counting them. When that source completes,
 * it settles the count with the arbiter, asks the upstream for one more item and resumes the
 * resumer with 0. Errors and cancellation reach both the upstream and this arbiter.
 */
package ndrive;

public final class CountingSubscriber extends SubscriptionArbiter implements Subscriber {
   public final Subscriber downstream;
   public final QueueSource resumer;
   public final Subscription upstream;
   public long emitted;

   public CountingSubscriber(Subscriber downstream, QueueSource resumer, ResumeSubscriber upstream) {
      super(false);
      this.downstream = downstream;
      this.resumer = resumer;
      this.upstream = upstream;
   }

   @Override
   public final void onComplete() {
      Integer zero = 0;
      this.complete(SubscriberHelper.INSTANCE);
      long count = this.emitted;
      if (count != 0L) {
         // Reset before produced, so the next source's items are counted from zero.
         this.emitted = 0;
         this.produced(count);
      }

      this.upstream.request(1L);
      this.resumer.resume(zero);
   }

   @Override
   public final void onError(Throwable t) {
      // The upstream is cancelled first so it sends nothing after the error is forwarded.
      this.upstream.cancel();
      this.downstream.onError(t);
   }

   @Override
   public final void onNext(Object t) {
      ++this.emitted;
      this.downstream.onNext(t);
   }

   @Override
   public final void cancel() {
      super.cancel();
      this.upstream.cancel();
   }
}
