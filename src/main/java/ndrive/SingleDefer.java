/*
 * For each subscriber, gets a fresh initial value from the supplier and subscribes a
 * ConsumerSubscriber, seeded with that value and the mapper, to the source. get wraps the same
 * source, supplier and mapper in a ResultObservable. The supplier is always NullCallable.INSTANCE,
 * set by the constructor.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class SingleDefer extends Handle implements Holder2 {
   public final Observable2 source;
   public final Callable supplier;
   public final PairCallback mapper;

   public SingleDefer(Observable2 source, TaggedDispatcher mapper) {
      NullCallable callable = NullCallable.INSTANCE;
      this.source = source;
      this.supplier = callable;
      this.mapper = mapper;
   }

   @Override
   public final Observable2 get() {
      Callable callable = this.supplier;
      PairCallback mapper = this.mapper;
      Observable2 source = this.source;
      return new ResultObservable(source, callable, mapper, 0);
   }

   @Override
   public final void subscribeActual(ZipSource observer) {
      Object initial;
      try {
         initial = this.supplier.call();
         // If this check throws, it takes the same path as a supplier exception.
         Checks.requireNonNull(initial, "The initialSupplier returned a null value");
      } catch (Throwable error) {
         // The observer is given an empty disposable before the error, because it must be
         // subscribed before it receives any signal.
         observer.onSubscribe(EmptyDisposable.INSTANCE);
         observer.onError(error);
         return;
      }

      ConsumerSubscriber subscriber = new ConsumerSubscriber(observer, initial, this.mapper);
      this.source.subscribe(subscriber);
   }
}
