/*
 * Buffers values from an upstream RxJava source in a bounded single-producer single-consumer queue
 * and hands them to a shared array of SubscriberRecord entries. Upstream is paced by requesting
 * exactly as many items as are removed from the queue. onNext, onError and onCompleted all lead
 * into drain. A synchronized emitting/missed pair keeps drain to one running loop at a time, while
 * other callers only flag more work. When a terminal event is reached, checkTerminated detaches
 * this instance from subscriberRef, swaps the record array for NO_SUBSCRIBERS, signals every
 * record and unsubscribes from upstream.
 */
package ndrive;

import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.RxRingBuffer;
import rx.internal.util.atomic.SpscAtomicArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

public final class BackpressureSubject extends rx.Subscriber {
   /**
    * Installed into subscribers once a terminal event has been delivered. It is a separate
    * zero-length array from EMPTY_SUBSCRIBERS, so the two states differ by identity.
    */
   public static final SubscriberRecord[] NO_SUBSCRIBERS;
   public static final SubscriberRecord[] EMPTY_SUBSCRIBERS;
   /**
    * Holds the terminal event once one has been received.
    */
   public volatile Serializable terminal;
   /**
    * The queue holding undelivered elements if no current subscriber available or there is
    * back pressure from the subscribers.
    */
   public final AbstractQueue queue;
   /**
    * Shared slot that may point at this instance. checkTerminated clears it on termination only
    * while it still holds this instance.
    */
   public final AtomicReference subscriberRef;
   /**
    * Tracks the presence of subscribers.
    */
   public final AtomicReference subscribers = new AtomicReference(BackpressureSubject.EMPTY_SUBSCRIBERS);
   /**
    * Set while a drain loop is running.
    */
   public boolean emitting;
   public final AtomicBoolean started;
   /**
    * Set by a drain call that found another loop running. It tells that loop to make one more pass
    * before it stops.
    */
   public boolean missed;

   public BackpressureSubject(AtomicReference ref) {
      // Queue capacity is RxRingBuffer.SIZE, the same amount onStart requests, so a
      // well-behaved upstream cannot overfill it.
      queue = (UnsafeAccess.isUnsafeAvailable()? new SpscArrayQueue(RxRingBuffer.SIZE) : new SpscAtomicArrayQueue(RxRingBuffer.SIZE));
      subscriberRef = ref;
      started = new AtomicBoolean();
   }

   @Override
   public final void onNext(Object t) {
      Object o = t;
      // A null value is swapped for the NULL_VALUE sentinel before queuing and is turned back by
      // Notifications.unwrap on delivery.
      if (t == null) {
         o = Notifications.NULL_VALUE;
      }

      // A failed offer means the bounded queue is full, so upstream sent more than was requested.
      // That is turned into an error instead of silently dropping the value.
      if (!queue.offer(o)) {
         onError(new ProcessingException());
      } else {
         drain();
      }
   }

   /**
    * Returns true once a terminal event has been fully handed on. An error is delivered at once
    * even with values still queued, and those values are abandoned. Completion waits until empty
    * is true, so queued values go out first. A null last, or completion with data still pending,
    * returns false and changes nothing.
    */
   public final boolean checkTerminated(Object last, boolean empty) {
      if (last != null) {
         boolean completed = last == Notifications.COMPLETE;

         SubscriberRecord[] terminated = BackpressureSubject.NO_SUBSCRIBERS;
         AtomicReference local = this.subscribers;
         AtomicReference ref = this.subscriberRef;
         if (!completed) {
            Throwable error = ((ErrorNotification) last).throwable;

            // detach from the shared reference unless another subscriber already replaced this one
            while (!ref.compareAndSet(this, null) && ref.get() == this) {
            }
            try {
               // The swap hands this call the current records and leaves NO_SUBSCRIBERS behind, so
               // a later termination pass finds nothing to signal.
               SubscriberRecord[] subsArray = (SubscriberRecord[]) local.getAndSet(terminated);
               for (int i = 0, length = subsArray.length; i < length; ++i) {
                  subsArray[i].subscriber.onError(error);
               }
            } finally {
               // cleanup runs in finally, so upstream is unsubscribed even if a subscriber's
               // callback throws.
               this.cleanup();
            }
            return true;
         }

         if (empty) {
            while (!ref.compareAndSet(this, null) && ref.get() == this) {
            }
            try {
               SubscriberRecord[] subsArray = (SubscriberRecord[]) local.getAndSet(terminated);
               for (int i = 0, length = subsArray.length; i < length; ++i) {
                  subsArray[i].subscriber.onCompleted();
               }
            } finally {
               this.cleanup();
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Loops while there are altered states detected.
    */
   public final void drain() {
      // Only one thread drains at a time. A concurrent caller sets missed and returns, leaving its
      // work to the running loop.
      synchronized (this) {
         if (this.emitting) {
            this.missed = true;
            return;
         }
         this.emitting = true;
         this.missed = false;
      }

      boolean skipFinal = false;
      try {
         while (true) {
            Serializable term = this.terminal;
            boolean empty = this.queue.isEmpty();
            if (this.checkTerminated(term, empty)) {
               skipFinal = true;
               return;
            }

            if (!empty) {
               SubscriberRecord[] records = (SubscriberRecord[]) this.subscribers.get();
               int length = records.length;
               // maxRequested becomes the smallest non-negative request among the records, so the
               // slowest subscriber sets the pace. For example, requests of 5 and 2 allow 2 values
               // this pass. Long.MIN_VALUE entries count as unsubscribed, and other negative
               // values are ignored by both counts.
               long maxRequested = Long.MAX_VALUE;
               int unsubscribed = 0;

               for (int i = 0; i < length; ++i) {
                  long requested = records[i].get();
                  if (requested >= 0L) {
                     maxRequested = Math.min(maxRequested, requested);
                  } else if (requested == Long.MIN_VALUE) {
                     ++unsubscribed;
                  }
               }

               // all subscribers are gone: discard one element and request a replacement
               if (length == unsubscribed) {
                  // With an empty record array, length and unsubscribed are both zero, so values
                  // are also discarded one at a time while nobody is subscribed.
                  if (this.checkTerminated(this.terminal, this.queue.poll() == null)) {
                     skipFinal = true;
                     return;
                  }
                  this.request(1L);
                  continue;
               }

               int emitted = 0;
               // Each pass delivers at most maxRequested values. Every polled value counts as
               // emitted, even if some records skip it.
               while (emitted < maxRequested) {
                  Serializable currentTerm = this.terminal;
                  Object polled = this.queue.poll();
                  empty = polled == null;
                  if (this.checkTerminated(currentTerm, empty)) {
                     skipFinal = true;
                     return;
                  }

                  if (empty) {
                     break;
                  }

                  Object value = Notifications.unwrap(polled);
                  for (SubscriberRecord record : records) {
                     // Only records with outstanding demand get the value. A record whose onNext
                     // throws is removed and reported, and produced is skipped for it while the
                     // other records continue.
                     if (record.get() > 0L) {
                        try {
                           record.subscriber.onNext(value);
                        } catch (Throwable e) {
                           record.remove();
                           IoScheduler2.reportError(e, record.subscriber, value);
                           continue;
                        }
                        record.produced();
                     }
                  }
                  ++emitted;
               }

               if (emitted > 0) {
                  // Requesting exactly the number of values removed keeps the queue within its
                  // capacity.
                  this.request(emitted);
               }

               // Loops again while demand was non-zero and the queue was not seen empty. With zero
               // demand it stops and waits for a later drain call.
               if (maxRequested != 0L && !empty) {
                  continue;
               }
            }

            // The exit is decided under the same lock that sets missed. A drain request arriving
            // during the loop is therefore either seen here or starts its own loop.
            synchronized (this) {
               if (!this.missed) {
                  this.emitting = false;
                  skipFinal = true;
                  return;
               }
               this.missed = false;
            }
         }
      } finally {
         // If an exception escapes the loop, emitting is cleared here so later drain calls are not
         // blocked forever.
         if (!skipFinal) {
            synchronized (this) {
               this.emitting = false;
            }
         }
      }
   }

   @Override
   public final void onError(Throwable t) {
      // Only the first terminal event is kept. Later onError or onCompleted calls are ignored.
      if (terminal == null) {
         terminal = new ErrorNotification(t);
         drain();
      }
   }

   @Override
   public final void onCompleted() {
      if(this.terminal == null) {
         this.terminal = Notifications.COMPLETE;
         this.drain();
      }
   }

   static  {
      EMPTY_SUBSCRIBERS = new SubscriberRecord[0];
      NO_SUBSCRIBERS = new SubscriberRecord[0];
   }

   /** Stops taking values from upstream once the end was handed on. */
   public final void cleanup() {
      unsubscribe();
   }

   @Override
   public final void onStart() {
      this.request(RxRingBuffer.SIZE);
   }
}
