/*
 * Feeds one source's signals, by index, into a coordinator held as the AtomicInteger parent.
 * onNext and onComplete assume a LatestCoordinator and update its shared latest array and counters
 * under its lock. onSuccess assumes a ZipCoordinator whose counter tracks the sources still
 * pending. kind selects which coordinator onError serves. The object itself, as an
 * AtomicReference, holds its upstream Disposable.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class IndexedObserver extends AtomicReference implements Observer, ZipSource {
   public final int kind;
   public final AtomicInteger parent;
   public final int index;

   public IndexedObserver(AtomicInteger parent, int index, int kind) {
      this.kind = kind;
      this.parent = parent;
      this.index = index;
   }

   @Override
   public void onNext(Object value) {
      LatestCoordinator coordinator = (LatestCoordinator)this.parent;
      int index = this.index;
      boolean ready;
      synchronized(coordinator) {
         Object[] latest = coordinator.latest;
         // A null latest array means the combination has ended, so late signals are dropped.
         if (latest == null) {
            return;
         }

         Object previous = latest[index];
         int active = coordinator.active;
         // active counts slots that have held a value; it rises only on a slot's first value.
         if (previous == null) {
            active++;
            coordinator.active = active;
         }

         latest[index] = value;
         // Once every source has produced a value, a snapshot is queued
         if (active == latest.length) {
            // The clone keeps this snapshot fixed as later values overwrite latest. With three
            // sources, values from two leave active at 2 and nothing is queued. The third source's
            // first value queues a snapshot, and every later value from any source queues another.
            coordinator.queue.offer(latest.clone());
            ready = true;
         } else {
            ready = false;
         }
      }

      if (ready) {
         // Called after leaving the synchronized block, so drain does not run under the
         // coordinator's lock.
         coordinator.drain();
      }
   }

   @Override
   public void onComplete() {
      LatestCoordinator coordinator = (LatestCoordinator)this.parent;
      int index = this.index;
      boolean empty;
      synchronized(coordinator) {
         Object[] latest = coordinator.latest;
         if (latest == null) {
            return;
         }

         empty = latest[index] == null;
         // complete is counted only for sources that had a value. With two sources that both
         // emitted, the second completion sets done.
         if (empty || ++coordinator.complete == latest.length) {
            coordinator.done = true;
         }
      }

      // A source that completes without any value ends the whole combination
      if (empty) {
         coordinator.cancelSources();
      }

      coordinator.drain();
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      switch(this.kind) {
      case 0:
         DisposableHelper.setOnce(this, disposable);
         return;
      default:
         DisposableHelper.setOnce(this, disposable);
      }
   }

   @Override
   public void onSuccess(Object value) {
      ZipCoordinator coordinator = (ZipCoordinator)this.parent;
      ZipSource downstream = (ZipSource)coordinator.downstream;
      int index = this.index;
      Object[] values = (Object[])coordinator.errors;
      values[index] = value;
      // The source whose decrement reaches 0 combines the value array with the Reducer.
      if (coordinator.decrementAndGet() == 0) {
         Object result;
         try {
            result = ((Reducer)coordinator.upstream).apply(values);
            Checks.requireNonNull(result, "The zipper returned a null value");
         } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            downstream.onError(e);
            return;
         }

         downstream.onSuccess(result);
      }
   }

   @Override
   public final void onError(Throwable error) {
      switch(this.kind) {
      case 0:
         LatestCoordinator coordinator = (LatestCoordinator)this.parent;
         int index = this.index;
         ErrorQueue errors = coordinator.errors;
         if (ThrowableAccumulator.addThrowable(errors, error)) {
            boolean cancelAll = true;
            // With delayErrors, an error counts like a completion, and sources are cancelled only
            // if this one never produced a value. Without delayErrors, every source is cancelled
            // at once.
            if (coordinator.delayErrors) {
               synchronized(coordinator) {
                  Object[] latest = coordinator.latest;
                  if (latest == null) {
                     return;
                  }

                  cancelAll = latest[index] == null;
                  if (cancelAll || ++coordinator.complete == latest.length) {
                     coordinator.done = true;
                  }
               }
            }

            if (cancelAll) {
               coordinator.cancelSources();
            }

            coordinator.drain();
         } else {
            // addThrowable returned false, so the error goes to LogConfig.reportError instead of
            // downstream.
            LogConfig.reportError(error);
         }

         return;
      default:
         ((ZipCoordinator)this.parent).innerError(this.index, error);
      }
   }
}
