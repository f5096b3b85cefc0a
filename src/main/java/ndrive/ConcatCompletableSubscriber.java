/*
 * Maps each upstream item to a completable source, subscribes to it, and sends downstream only
 * completion or an error, never items. An atomic counter starts at 1 for the upstream itself,
 * rises by one for each subscribed source and falls by one for each completion or delayed error,
 * so reaching zero means every tracked party has ended. With a bounded prefetch, each ending
 * requests one more upstream item, so new items arrive as earlier sources finish. Errors collect
 * in a shared queue. With delayErrors they wait until the count reaches zero; otherwise the first
 * error cancels everything and ends the stream.
 */
package ndrive;

public final class ConcatCompletableSubscriber extends CounterBase implements Subscriber {
   public Subscription upstream;
   /**
    * Set by cancel and checked in onNext, so no new inner source is subscribed after cancellation.
    */
   public volatile boolean cancelled;
   public final Subscriber downstream;
   public final Reducer mapper;
   public final boolean delayErrors;
   public final ErrorQueue errors;
   public final DisposableContainer inner;
   /**
    * Integer.MAX_VALUE means unbounded: onSubscribe requests Long.MAX_VALUE and no per-ending
    * requests follow.
    */
   public final int prefetch;

   public ConcatCompletableSubscriber(int prefetch, Reducer reducer, Subscriber subscriber, boolean delayErrors) {
      this.downstream = subscriber;
      this.mapper = reducer;
      this.delayErrors = delayErrors;
      this.errors = new ErrorQueue();
      this.inner = new DisposableContainer(0);
      this.prefetch = prefetch;
      // The initial 1 stands for the upstream, so inner sources finishing before the upstream
      // completes cannot bring the count to zero.
      this.lazySet(1);
   }

   @Override
   public final void onComplete() {
      // Example: two mapped items raise the count to 3. The two inner completions and the upstream
      // completion bring it to 0 in any order, and only the last of them signals downstream.
      if (this.decrementAndGet() == 0) {
         this.errors.getClass();
         // Errors held back under delayErrors are emitted here in place of completion.
         Throwable throwable = ThrowableAccumulator.takeThrowable(this.errors);
         if (throwable != null) {
            this.downstream.onError(throwable);
         } else {
            this.downstream.onComplete();
         }
      } else if (this.prefetch != Integer.MAX_VALUE) {
         Subscription subscription = this.upstream;
         subscription.request(1L);
      }
   }

   @Override
   public final void onError(Throwable throwable) {
      ErrorQueue errorQueue = this.errors;
      errorQueue.getClass();
      // When the error cannot be added to the queue, it goes to the global handler instead of
      // downstream.
      if (!ThrowableAccumulator.addThrowable(errorQueue, throwable)) {
         LogConfig.reportError(throwable);
      } else if (this.delayErrors) {
         if (this.decrementAndGet() == 0) {
            this.errors.getClass();
            this.downstream.onError(ThrowableAccumulator.takeThrowable(this.errors));
         } else if (this.prefetch != Integer.MAX_VALUE) {
            Subscription subscription = this.upstream;
            subscription.request(1L);
         }
      } else {
         this.cancel();
         // getAndSet(0) lets only one caller emit. Later onComplete calls decrement below zero and
         // never hit exactly zero again.
         if (this.getAndSet(0) > 0) {
            this.errors.getClass();
            this.downstream.onError(ThrowableAccumulator.takeThrowable(this.errors));
         }
      }
   }

   @Override
   public final void onNext(Object object) {
      AbstractFlowable flowable;
      try {
         Object mapped = this.mapper.apply(object);
         Checks.requireNonNull(mapped, "The mapper returned a null CompletableSource");
         flowable = (AbstractFlowable) mapped;
      } catch (Throwable throwable) {
         // A mapper failure cancels the upstream before taking the onError path, so no more items
         // arrive.
         Subscription subscription = this.upstream;
         subscription.cancel();
         this.onError(throwable);
         return;
      }

      // Counted before subscribing, so a source that ends during subscribe is already included in
      // the count.
      this.getAndIncrement();
      InnerObserver innerSubscriber = new InnerObserver(this, 1);
      if (!this.cancelled) {
         // A disposed set disposes the inner observer at once instead of taking it.
         this.inner.add(innerSubscriber);
         if (!innerSubscriber.isDisposed()) {
            flowable.subscribe(innerSubscriber);
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final Object poll() {
      return null;
   }

   /**
    * Returns mode 2 when it is asked for, otherwise 0. poll and isEmpty present an always-empty queue, so only
    * terminal signals reach downstream.
    */
   @Override
   public final int requestFusion(int mode) {
      return mode & 2;
   }

   @Override
   public final void clear() {
   }

   @Override
   public final void cancel() {
      this.cancelled = true;
      this.upstream.cancel();
      this.inner.dispose();
   }

   @Override
   public final void request(long l) {
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      if (Disposables.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         int prefetch = this.prefetch;
         if (prefetch == Integer.MAX_VALUE) {
            subscription.request(Long.MAX_VALUE);
         } else {
            subscription.request(prefetch);
         }
      }
   }
}
