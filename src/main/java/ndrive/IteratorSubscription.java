/*
 * Pushes the elements of an iterator to a subscriber as demand arrives, using the inherited
 * AtomicLong as the outstanding request count. Unbounded demand switches to a loop that emits
 * until the iterator runs out. Bounded demand is drained by whichever caller raised the count from
 * zero, while concurrent calls only add to it. Each loop stops at its next check once the
 * subscriber is unsubscribed, or when the iterator throws.
 */
package ndrive;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class IteratorSubscription extends AtomicLong implements SeekListener {
   public final BaseSubscriber subscriber;
   public final Iterator iterator;

   public IteratorSubscription(BaseSubscriber subscriber, Iterator iterator) {
      this.subscriber = subscriber;
      this.iterator = iterator;
   }

   @Override
   public final void onTimeUpdate(long requested) {
      // Long.MAX_VALUE means an unbounded loop already owns emission, so later requests change
      // nothing.
      if(this.get() == Long.MAX_VALUE) {
         return;
      }

      // Unbounded demand: emit everything without tracking the requested count.
      if(requested == Long.MAX_VALUE && this.compareAndSet(0L, Long.MAX_VALUE)) {
         BaseSubscriber child = this.subscriber;
         Iterator source = this.iterator;
         boolean hasNext;

         // next is called before hasNext, so the iterator must hold an element when the first
         // request comes in.
         do {
            if(child.subscriptions.unsubscribed) {
               return;
            }

            Object value;
            try {
               value = source.next();
            } catch (Throwable e) {
               // Iterator failures go to reportError with the child and end emission without
               // completion.
               IoScheduler2.reportError(e, child);
               return;
            }

            child.onNext(value);
            if(child.subscriptions.unsubscribed) {
               return;
            }

            try {
               hasNext = source.hasNext();
            } catch (Throwable e) {
               IoScheduler2.reportError(e, child);
               return;
            }
         } while(hasNext);

         if(!child.subscriptions.unsubscribed) {
            child.onCompleted();
         }
         return;
      }

      // Only the call that finds the count at zero drains. For example, a request of 3 emits three
      // items, rereads 3, and produceCapped brings the count back to 0.
      if(requested > 0L && BranchUtils.getAndAddCapped(this, requested) == 0L) {
         BaseSubscriber child = this.subscriber;
         Iterator source = this.iterator;

         while(true) {
            long emitted = 0L;

            while(true) {
               if(emitted != requested) {
                  if(child.subscriptions.unsubscribed) {
                     return;
                  }

                  Object value;
                  try {
                     value = source.next();
                  } catch (Throwable e) {
                     IoScheduler2.reportError(e, child);
                     return;
                  }

                  child.onNext(value);
                  if(child.subscriptions.unsubscribed) {
                     return;
                  }

                  boolean hasNext;
                  try {
                     hasNext = source.hasNext();
                  } catch (Throwable e) {
                     IoScheduler2.reportError(e, child);
                     return;
                  }

                  if(!hasNext) {
                     if(!child.subscriptions.unsubscribed) {
                        child.onCompleted();
                     }
                     return;
                  }

                  ++emitted;
               } else {
                  // If more demand arrived while emitting, say 2 more on a count of 3, the reread
                  // gives 5 and emission continues up to 5 before the count is settled.
                  requested = this.get();
                  if(emitted == requested) {
                     requested = BranchUtils.produceCapped(this, emitted);
                     if(requested == 0L) {
                        return;
                     }
                     break;
                  }
               }
            }
         }
      }
   }
}
